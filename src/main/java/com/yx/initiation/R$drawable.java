/*
 * Maps drawable names to int constants from 2131165270 to 2131165372, rising with the names in
 * character-code order. Related names sort next to each other, which puts the selector_ and shape_
 * families in unbroken runs of values.
 */
package com.yx.initiation;

public final class R$drawable {
    public static final int anim_loading = 2131165270;
    public static final int bottom_line = 2131165273;
    public static final int btn_lifeindex = 2131165278;
    public static final int btn_lifeindex_gray = 2131165279;
    public static final int customer_service_background = 2131165284;
    /**
     * The ic_launcher names also appear in R$mipmap with other values, for example 2131165292 here
     * against 2131558449 there. The two classes therefore refer to different resources despite the
     * shared name.
     */
    public static final int ic_launcher = 2131165292;
    public static final int ic_launcher_background = 2131165293;
    public static final int ic_launcher_foreground = 2131165294;
    public static final int ic_launcher_round = 2131165295;
    public static final int im_contact_us = 2131165303;
    public static final int privacy_background = 2131165345;
    public static final int progress = 2131165346;
    public static final int progressbar_in_items = 2131165347;
    public static final int red_point_bg = 2131165348;
    /**
     * selector_popup_item through selector_tab_user run from 2131165349 to 2131165355 with no
     * gaps, and the five selector_tab_ entries are the last five.
     */
    public static final int selector_popup_item = 2131165349;
    public static final int selector_popup_textcolor = 2131165350;
    public static final int selector_tab_cul = 2131165351;
    public static final int selector_tab_mathtool = 2131165352;
    public static final int selector_tab_painting = 2131165353;
    public static final int selector_tab_textcolor = 2131165354;
    public static final int selector_tab_user = 2131165355;
    /**
     * The seventeen shape_ entries occupy 2131165356 to 2131165372 in one unbroken run, ordered by
     * character code. For example, shape_r5_theme_bg precedes shape_r_10dp_ffffff because 5 sorts
     * before the underscore.
     */
    public static final int shape_alertdialog_bg = 2131165356;
    public static final int shape_alertdialog_cancle_bg = 2131165357;
    public static final int shape_alertdialog_confirm_bg = 2131165358;
    public static final int shape_custom_dialog_bzone_bg = 2131165359;
    public static final int shape_custom_dialog_neg = 2131165360;
    public static final int shape_custom_dialog_positive = 2131165361;
    public static final int shape_dialog_bg = 2131165362;
    public static final int shape_dialog_negbtn = 2131165363;
    public static final int shape_dialog_posbtn = 2131165364;
    public static final int shape_r5_theme_bg = 2131165365;
    public static final int shape_r_10dp_ffffff = 2131165366;
    /**
     * The _buttom entry sorts before _top and so holds the lower value, 2131165367 against
     * 2131165368.
     */
    public static final int shape_r_7dp_lightgreen_buttom = 2131165367;
    public static final int shape_r_7dp_lightgreen_top = 2131165368;
    public static final int shape_r_border_4472bc = 2131165369;
    public static final int shape_r_border_red_e14a56 = 2131165370;
    public static final int shape_radios_black = 2131165371;
    public static final int shape_radios_white = 2131165372;
}
