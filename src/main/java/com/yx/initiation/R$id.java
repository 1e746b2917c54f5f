/*
 * Gives each view id name a distinct int constant, from 2131230794 to 2131231361, with values
 * rising in the character-code order of the names. Related names such as fb_0 to fb_9 or ll_1x to
 * ll_9x sit in unbroken runs. Because the values are distinct compile-time constants, any of them
 * can serve as a case label in the same switch.
 */
package com.yx.initiation;

public final class R$id {
    public static final int actv_title = 2131230794;
    public static final int alert_layout = 2131230797;
    public static final int background = 2131230814;
    /**
     * The btn_ entries form one unbroken run, from btn_1digits at 2131230827 to btn_undo at
     * 2131230838, in name order.
     */
    public static final int btn_1digits = 2131230827;
    public static final int btn_2digits = 2131230828;
    public static final int btn_chengchu = 2131230829;
    public static final int btn_clear_all = 2131230830;
    public static final int btn_compare = 2131230831;
    public static final int btn_equals = 2131230832;
    public static final int btn_neg = 2131230833;
    public static final int btn_num1 = 2131230834;
    public static final int btn_pos = 2131230835;
    public static final int btn_redo = 2131230836;
    public static final int btn_time_down = 2131230837;
    public static final int btn_undo = 2131230838;
    public static final int dsv_canvas = 2131230911;
    /**
     * fab_black to fab_red run from 2131230925 to 2131230929, in the order black, blue, green,
     * orange, red.
     */
    public static final int fab_black = 2131230925;
    public static final int fab_blue = 2131230926;
    public static final int fab_green = 2131230927;
    public static final int fab_orange = 2131230928;
    public static final int fab_red = 2131230929;
    /**
     * fb_0 through fb_9 hold 2131230931 to 2131230940 in digit order, so within this run fb_0 plus
     * n gives fb_n for n from 0 to 9. fb_greater, fb_less, fb_numbtn and fb_ok follow at
     * 2131230941 to 2131230944, so that rule stops at fb_9.
     */
    public static final int fb_0 = 2131230931;
    public static final int fb_1 = 2131230932;
    public static final int fb_2 = 2131230933;
    public static final int fb_3 = 2131230934;
    public static final int fb_4 = 2131230935;
    public static final int fb_5 = 2131230936;
    public static final int fb_6 = 2131230937;
    public static final int fb_7 = 2131230938;
    public static final int fb_8 = 2131230939;
    public static final int fb_9 = 2131230940;
    public static final int fb_greater = 2131230941;
    public static final int fb_less = 2131230942;
    public static final int fb_numbtn = 2131230943;
    public static final int fb_ok = 2131230944;
    /**
     * The eight fl_ entries form one run from 2131230951 to 2131230958. fl_nineNine sorts before
     * fl_numcard because i comes before u.
     */
    public static final int fl_ad = 2131230951;
    public static final int fl_content = 2131230952;
    public static final int fl_minus = 2131230953;
    public static final int fl_nineNine = 2131230954;
    public static final int fl_numcard = 2131230955;
    public static final int fl_numsplit = 2131230956;
    public static final int fl_plus = 2131230957;
    public static final int fl_ten_lattice = 2131230958;
    /**
     * gl_turnip_left and gl_turnip_right form an adjacent pair, as do v_left_hot_zone and
     * v_right_hot_zone near the end. In each pair, left sorts first and holds the lower value.
     */
    public static final int gl_turnip_left = 2131230966;
    public static final int gl_turnip_right = 2131230967;
    /**
     * gv_blue and gv_red are not adjacent: gv_keyboard and gv_numbers sort between them, leaving
     * them at 2131230976 and 2131230979.
     */
    public static final int gv_blue = 2131230976;
    public static final int gv_keyboard = 2131230977;
    public static final int gv_numbers = 2131230978;
    public static final int gv_red = 2131230979;
    public static final int icon_about_applog = 2131230988;
    public static final int iv_candy = 2131231007;
    public static final int iv_clock = 2131231008;
    public static final int iv_home_tab = 2131231010;
    public static final int iv_icon = 2131231011;
    public static final int iv_img = 2131231012;
    public static final int iv_key = 2131231013;
    /**
     * iv_lb1 to iv_lb3 run from 2131231014 to 2131231016, and iv_rb1 to iv_rb3 from 2131231019 to
     * 2131231021. So iv_rb1 is iv_lb1 plus 5, not plus 3.
     */
    public static final int iv_lb1 = 2131231014;
    public static final int iv_lb2 = 2131231015;
    public static final int iv_lb3 = 2131231016;
    public static final int iv_left = 2131231017;
    public static final int iv_rb1 = 2131231019;
    public static final int iv_rb2 = 2131231020;
    public static final int iv_rb3 = 2131231021;
    public static final int iv_reflesh = 2131231022;
    public static final int iv_right = 2131231023;
    public static final int iv_turnip = 2131231024;
    public static final int iv_turnip_shadow = 2131231025;
    public static final int jiSuWebView = 2131231026;
    /**
     * lLayout_bg_com sorts before ll_1x because uppercase L precedes lowercase l in character
     * code, giving it 2131231029 against 2131231041.
     */
    public static final int lLayout_bg_com = 2131231029;
    /**
     * ll_1x through ll_9x are consecutive in digit order, from 2131231041 to 2131231049.
     */
    public static final int ll_1x = 2131231041;
    public static final int ll_2x = 2131231042;
    public static final int ll_3x = 2131231043;
    public static final int ll_4x = 2131231044;
    public static final int ll_5x = 2131231045;
    public static final int ll_6x = 2131231046;
    public static final int ll_7x = 2131231047;
    public static final int ll_8x = 2131231048;
    public static final int ll_9x = 2131231049;
    public static final int ll_about = 2131231050;
    public static final int ll_agreement = 2131231051;
    public static final int ll_btnZone = 2131231052;
    public static final int ll_contain = 2131231053;
    public static final int ll_feedback = 2131231055;
    public static final int ll_head = 2131231056;
    public static final int ll_neg = 2131231057;
    public static final int ll_pos = 2131231058;
    public static final int ll_privacy = 2131231059;
    public static final int ll_tab_icon_content = 2131231060;
    public static final int main = 2131231068;
    public static final int pb_process = 2131231158;
    public static final int rl_title_root = 2131231178;
    public static final int splash_container = 2131231223;
    public static final int tab_icon_point = 2131231246;
    public static final int textviewmain = 2131231280;
    /**
     * tv holds 2131231311 and tv_answer holds 2131231312; a name that is a prefix of another sorts
     * first.
     */
    public static final int tv = 2131231311;
    public static final int tv_answer = 2131231312;
    /**
     * tv_blue and tv_red, at 2131231318 and 2131231337, lie far apart because many tv_ names sort
     * between b and r.
     */
    public static final int tv_blue = 2131231318;
    public static final int tv_cancel = 2131231319;
    public static final int tv_center = 2131231320;
    public static final int tv_confirm = 2131231321;
    public static final int tv_content = 2131231322;
    /**
     * tv_content1 directly follows tv_content, at 2131231323 against 2131231322.
     */
    public static final int tv_content1 = 2131231323;
    public static final int tv_count_down = 2131231324;
    public static final int tv_counter = 2131231325;
    public static final int tv_desc = 2131231326;
    public static final int tv_equals = 2131231328;
    public static final int tv_factor_left = 2131231329;
    public static final int tv_factor_right = 2131231330;
    public static final int tv_left = 2131231332;
    public static final int tv_message = 2131231333;
    public static final int tv_red = 2131231337;
    public static final int tv_right = 2131231338;
    public static final int tv_title = 2131231339;
    public static final int tv_version_name = 2131231340;
    public static final int tv_yonghu = 2131231341;
    /**
     * txt_msg and txt_title sort after every tv_ name because x follows v, so they hold 2131231342
     * and 2131231343.
     */
    public static final int txt_msg = 2131231342;
    public static final int txt_title = 2131231343;
    public static final int uvg_color_plan = 2131231349;
    public static final int v_left_hot_zone = 2131231350;
    public static final int v_right_hot_zone = 2131231351;
    public static final int v_spli = 2131231352;
    public static final int vp_cards = 2131231361;
}
