/*
 * Gives each mipmap image name an int constant, from 2131558400 to 2131558582, with values rising
 * in the character-code order of the names. Because digits compare as characters, numbered
 * families do not run in numeric order. For example, img_btn_10 directly follows img_btn_1, and
 * img_btn_2 comes only after img_btn_19. Some names repeat in R$drawable with other values, so the
 * class a constant is read from decides which image it refers to.
 */
package com.yx.initiation;

public final class R$mipmap {
    public static final int bg_about = 2131558400;
    public static final int bg_cal_head = 2131558401;
    public static final int bg_contact_us = 2131558402;
    public static final int bg_minus = 2131558403;
    public static final int bg_nine_nine = 2131558404;
    /**
     * bg_num_split, bg_number_card, bg_numcard and bg_numer_split hold 2131558405 to 2131558408 in
     * that order. The underscore sorts before any lowercase letter, and then b, c and e decide the
     * rest.
     */
    public static final int bg_num_split = 2131558405;
    public static final int bg_number_card = 2131558406;
    public static final int bg_numcard = 2131558407;
    public static final int bg_numer_split = 2131558408;
    public static final int bg_plus = 2131558409;
    public static final int bg_splash = 2131558410;
    public static final int bg_tab_cal = 2131558411;
    public static final int bg_tab_math_tool = 2131558412;
    public static final int bg_ten_littice = 2131558413;
    public static final int bg_ten_plus = 2131558414;
    public static final int bg_trunip_zone = 2131558415;
    /**
     * btn_k_0 to btn_k_9 are not consecutive. btn_k_1digits and btn_k_1digits_n sort between
     * btn_k_1 and btn_k_2, and btn_k_2digits sorts between btn_k_2 and btn_k_3. As a result,
     * btn_k_1 is 2131558417 while btn_k_2 is 2131558420 and btn_k_3 is 2131558422.
     */
    public static final int btn_k_0 = 2131558416;
    public static final int btn_k_1 = 2131558417;
    public static final int btn_k_1digits = 2131558418;
    public static final int btn_k_1digits_n = 2131558419;
    public static final int btn_k_2 = 2131558420;
    public static final int btn_k_2digits = 2131558421;
    public static final int btn_k_3 = 2131558422;
    public static final int btn_k_4 = 2131558423;
    public static final int btn_k_5 = 2131558424;
    public static final int btn_k_6 = 2131558425;
    public static final int btn_k_7 = 2131558426;
    public static final int btn_k_8 = 2131558427;
    public static final int btn_k_9 = 2131558428;
    /**
     * The named keys from btn_k_chengchu to btn_k_time_down follow the digit keys in letter order,
     * holding 2131558429 to 2131558436.
     */
    public static final int btn_k_chengchu = 2131558429;
    public static final int btn_k_compare = 2131558430;
    public static final int btn_k_equals = 2131558431;
    public static final int btn_k_greater = 2131558432;
    public static final int btn_k_less = 2131558433;
    public static final int btn_k_ok = 2131558434;
    public static final int btn_k_redo = 2131558435;
    public static final int btn_k_time_down = 2131558436;
    public static final int ic_about = 2131558437;
    public static final int ic_about_logo = 2131558438;
    public static final int ic_arror_left = 2131558439;
    public static final int ic_arror_right = 2131558440;
    public static final int ic_clock = 2131558441;
    public static final int ic_close = 2131558442;
    public static final int ic_color_plan = 2131558443;
    public static final int ic_dialog_close = 2131558444;
    public static final int ic_equals = 2131558445;
    public static final int ic_feetback = 2131558446;
    public static final int ic_gold_arron = 2131558447;
    public static final int ic_help = 2131558448;
    /**
     * ic_launcher and ic_launcher_round here hold 2131558449 and 2131558450, while the same names
     * in R$drawable hold 2131165292 and 2131165295.
     */
    public static final int ic_launcher = 2131558449;
    public static final int ic_launcher_round = 2131558450;
    public static final int ic_plus = 2131558451;
    public static final int ic_privacy = 2131558452;
    public static final int ic_protocol = 2131558453;
    public static final int ic_reflesh = 2131558454;
    public static final int ic_refresh_yellow = 2131558455;
    /**
     * Each tab icon pairs a plain name with an _s name one value higher, such as ic_tab_cul at
     * 2131558456 and ic_tab_cul_s at 2131558457. The four pairs run unbroken to ic_tab_user_s at
     * 2131558463. ic_turnip and ic_turnip_selected continue the pattern at 2131558464 and
     * 2131558465.
     */
    public static final int ic_tab_cul = 2131558456;
    public static final int ic_tab_cul_s = 2131558457;
    public static final int ic_tab_mathtool = 2131558458;
    public static final int ic_tab_mathtool_s = 2131558459;
    public static final int ic_tab_painting = 2131558460;
    public static final int ic_tab_painting_s = 2131558461;
    public static final int ic_tab_user = 2131558462;
    public static final int ic_tab_user_s = 2131558463;
    public static final int ic_turnip = 2131558464;
    public static final int ic_turnip_selected = 2131558465;
    public static final int ic_version = 2131558466;
    /**
     * icon_ names sort after every ic_ name because the underscore precedes o. So icon_app_log, at
     * 2131558467, comes after ic_version at 2131558466.
     */
    public static final int icon_app_log = 2131558467;
    public static final int icon_app_log_r = 2131558468;
    public static final int icon_arror_right = 2131558469;
    public static final int icon_back = 2131558470;
    public static final int icon_left = 2131558471;
    public static final int icon_right = 2131558472;
    /**
     * The img_ entries named with two numbers joined by x include only pairs whose first number is
     * not larger than the second, from 1 to 9. That gives 9 plus 8 down to 1, which is 45 images,
     * held with no gaps from img_1x1 at 2131558473 to img_9x9 at 2131558517.
     */
    public static final int img_1x1 = 2131558473;
    public static final int img_1x2 = 2131558474;
    public static final int img_1x3 = 2131558475;
    public static final int img_1x4 = 2131558476;
    public static final int img_1x5 = 2131558477;
    public static final int img_1x6 = 2131558478;
    public static final int img_1x7 = 2131558479;
    public static final int img_1x8 = 2131558480;
    public static final int img_1x9 = 2131558481;
    public static final int img_2x2 = 2131558482;
    public static final int img_2x3 = 2131558483;
    public static final int img_2x4 = 2131558484;
    public static final int img_2x5 = 2131558485;
    public static final int img_2x6 = 2131558486;
    public static final int img_2x7 = 2131558487;
    public static final int img_2x8 = 2131558488;
    public static final int img_2x9 = 2131558489;
    public static final int img_3x3 = 2131558490;
    public static final int img_3x4 = 2131558491;
    public static final int img_3x5 = 2131558492;
    public static final int img_3x6 = 2131558493;
    public static final int img_3x7 = 2131558494;
    public static final int img_3x8 = 2131558495;
    public static final int img_3x9 = 2131558496;
    public static final int img_4x4 = 2131558497;
    public static final int img_4x5 = 2131558498;
    public static final int img_4x6 = 2131558499;
    public static final int img_4x7 = 2131558500;
    public static final int img_4x8 = 2131558501;
    public static final int img_4x9 = 2131558502;
    public static final int img_5x5 = 2131558503;
    public static final int img_5x6 = 2131558504;
    public static final int img_5x7 = 2131558505;
    public static final int img_5x8 = 2131558506;
    public static final int img_5x9 = 2131558507;
    public static final int img_6x6 = 2131558508;
    public static final int img_6x7 = 2131558509;
    public static final int img_6x8 = 2131558510;
    public static final int img_6x9 = 2131558511;
    public static final int img_7x7 = 2131558512;
    public static final int img_7x8 = 2131558513;
    public static final int img_7x9 = 2131558514;
    public static final int img_8x8 = 2131558515;
    public static final int img_8x9 = 2131558516;
    public static final int img_9x9 = 2131558517;
    /**
     * img_about_txt sorts after all the numbered img_ pairs because digits come before letters, so
     * it holds 2131558518.
     */
    public static final int img_about_txt = 2131558518;
    /**
     * img_btn_1 to img_btn_20 run from 2131558519 to 2131558538 in string order, so img_btn_n is
     * not img_btn_1 plus n minus 1. img_btn_2 is 2131558530, eleven above img_btn_1, and
     * img_btn_20 is 2131558531.
     */
    public static final int img_btn_1 = 2131558519;
    public static final int img_btn_10 = 2131558520;
    public static final int img_btn_11 = 2131558521;
    public static final int img_btn_12 = 2131558522;
    public static final int img_btn_13 = 2131558523;
    public static final int img_btn_14 = 2131558524;
    public static final int img_btn_15 = 2131558525;
    public static final int img_btn_16 = 2131558526;
    public static final int img_btn_17 = 2131558527;
    public static final int img_btn_18 = 2131558528;
    public static final int img_btn_19 = 2131558529;
    public static final int img_btn_2 = 2131558530;
    public static final int img_btn_20 = 2131558531;
    public static final int img_btn_3 = 2131558532;
    public static final int img_btn_4 = 2131558533;
    public static final int img_btn_5 = 2131558534;
    public static final int img_btn_6 = 2131558535;
    public static final int img_btn_7 = 2131558536;
    public static final int img_btn_8 = 2131558537;
    public static final int img_btn_9 = 2131558538;
    /**
     * img_btn_num1 to img_btn_num10 follow the same string order: num1 is 2131558539, num10 is
     * 2131558540 and num2 is 2131558541, up to num9 at 2131558548.
     */
    public static final int img_btn_num1 = 2131558539;
    public static final int img_btn_num10 = 2131558540;
    public static final int img_btn_num2 = 2131558541;
    public static final int img_btn_num3 = 2131558542;
    public static final int img_btn_num4 = 2131558543;
    public static final int img_btn_num5 = 2131558544;
    public static final int img_btn_num6 = 2131558545;
    public static final int img_btn_num7 = 2131558546;
    public static final int img_btn_num8 = 2131558547;
    public static final int img_btn_num9 = 2131558548;
    public static final int img_candy_blue = 2131558549;
    public static final int img_candy_red = 2131558550;
    /**
     * img_caption_1x1, at 2131558552, falls between img_caption_1x and img_caption_2x. The
     * numbered captions therefore do not step by one from 1x to 2x.
     */
    public static final int img_caption_1x = 2131558551;
    public static final int img_caption_1x1 = 2131558552;
    public static final int img_caption_2x = 2131558553;
    public static final int img_caption_3x = 2131558554;
    public static final int img_caption_4x = 2131558555;
    public static final int img_caption_5x = 2131558556;
    public static final int img_caption_6x = 2131558557;
    public static final int img_caption_7x = 2131558558;
    public static final int img_caption_8x = 2131558559;
    public static final int img_caption_9x = 2131558560;
    public static final int img_minus_grid = 2131558561;
    public static final int img_ninenine_head = 2131558562;
    /**
     * img_num1 to img_num10 repeat the pattern: img_num10, at 2131558564, sits between img_num1 at
     * 2131558563 and img_num2 at 2131558565.
     */
    public static final int img_num1 = 2131558563;
    public static final int img_num10 = 2131558564;
    public static final int img_num2 = 2131558565;
    public static final int img_num3 = 2131558566;
    public static final int img_num4 = 2131558567;
    public static final int img_num5 = 2131558568;
    public static final int img_num6 = 2131558569;
    public static final int img_num7 = 2131558570;
    public static final int img_num8 = 2131558571;
    public static final int img_num9 = 2131558572;
    public static final int img_plus_grid = 2131558573;
    public static final int img_splash = 2131558574;
    public static final int img_susscess = 2131558575;
    /**
     * loding_1 to loding_6 are consecutive, 2131558576 to 2131558581. loding_bg follows at
     * 2131558582 because digits sort before letters.
     */
    public static final int loding_1 = 2131558576;
    public static final int loding_2 = 2131558577;
    public static final int loding_3 = 2131558578;
    public static final int loding_4 = 2131558579;
    public static final int loding_5 = 2131558580;
    public static final int loding_6 = 2131558581;
    public static final int loding_bg = 2131558582;
}
