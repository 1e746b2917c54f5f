/*
 * Maps color names to fixed int constants for use wherever Android expects a color resource ID.
 * Values rise in the same order as the names sorted by character code, so colorGray333 comes
 * before color_theme because G sorts before the underscore. Each field is a compile-time constant.
 * Code that reads it therefore has the value inlined when it is compiled, and must be rebuilt to
 * see a change here.
 */
package com.yx.initiation;

public final class R$color {
    public static final int app_backgroud = 2131034141;
    public static final int bg_gray_303433 = 2131034146;
    public static final int bg_gray_5A595F = 2131034147;
    public static final int bg_layout = 2131034148;
    public static final int bg_panel = 2131034149;
    public static final int bg_panel_light = 2131034150;
    public static final int bg_titlebar = 2131034151;
    public static final int black = 2131034152;
    public static final int black_text_normal_common = 2131034153;
    public static final int blue_4472BC = 2131034154;
    public static final int blue_4588FB = 2131034155;
    public static final int blue_AFD1F9 = 2131034156;
    public static final int border_color_normal = 2131034157;
    /**
     * The int has no link to the hex digits in a name: c333333 holds 2131034166 and bg_gray_303433
     * holds 2131034146. The color itself comes from the resource the constant names, not from the
     * number or the name.
     */
    public static final int c333333 = 2131034166;
    public static final int c353535 = 2131034167;
    public static final int c5c5c5 = 2131034168;
    public static final int c666666 = 2131034169;
    /**
     * colorGray333 and c333333 are separate constants with different values, 2131034175 and
     * 2131034166. Using one in place of the other points at a different resource even though the
     * names look alike.
     */
    public static final int colorGray333 = 2131034175;
    public static final int colorGray666 = 2131034176;
    public static final int colorGray888 = 2131034177;
    public static final int color_theme = 2131034178;
    public static final int dark_gray = 2131034179;
    public static final int dark_gray_button_pressed = 2131034180;
    public static final int dd7c7d = 2131034181;
    public static final int deep_white_color = 2131034182;
    public static final int divider_color = 2131034225;
    public static final int f8f8f8 = 2131034228;
    public static final int gold = 2131034231;
    public static final int gray_background = 2131034232;
    public static final int gree_009900 = 2131034233;
    public static final int gree_00FF33 = 2131034234;
    public static final int gree_77C04F = 2131034235;
    public static final int green_389A3B = 2131034236;
    public static final int green_5CB71B = 2131034237;
    public static final int light_green_DFFFEF = 2131034240;
    public static final int orange_F07E10 = 2131034709;
    public static final int orange_FFAE3CB = 2131034710;
    /**
     * purple_200, purple_500 and purple_700 hold consecutive values, as do teal_200 and teal_700
     * further down, because nothing sorts between them.
     */
    public static final int purple_200 = 2131034719;
    public static final int purple_500 = 2131034720;
    public static final int purple_700 = 2131034721;
    public static final int red_E14A56 = 2131034723;
    public static final int red_E63C30 = 2131034724;
    public static final int red_FB2C2C = 2131034725;
    public static final int teal_200 = 2131034738;
    public static final int teal_700 = 2131034739;
    public static final int transparent = 2131034745;
    /**
     * tv_red here is 2131034756 while R$id.tv_red is 2131231337. A name can appear in several of
     * these classes, and the class it is read from decides which resource it means.
     */
    public static final int tv_bottom_tab = 2131034754;
    public static final int tv_oringe = 2131034755;
    public static final int tv_red = 2131034756;
    public static final int tv_tab = 2131034757;
    public static final int tv_title_normal = 2131034758;
    public static final int tv_viole_red = 2131034759;
    public static final int white = 2131034760;
}
