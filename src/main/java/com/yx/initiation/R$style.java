/*
 * Gives each style or theme name an int constant, from 2131820552 to 2131821615, with values
 * rising in the character-code order of the names. Uppercase names sort before lowercase ones. So
 * AppTheme, ProgressBar_apk, SplashTheme and the three Theme_ entries come before alert_dialog,
 * whose value 2131821568 is higher than all of them.
 */
package com.yx.initiation;

public final class R$style {
    public static final int AppTheme = 2131820552;
    public static final int ProgressBar_apk = 2131820855;
    public static final int SplashTheme = 2131820905;
    public static final int Theme_Enlightenment = 2131821047;
    public static final int Theme_VideoMaster = 2131821121;
    public static final int Theme_WhitePageDemoSplash = 2131821122;
    /**
     * alert_dialog, animation_dialog, dialog and dividingLine hold 2131821568 to 2131821571 in a
     * row.
     */
    public static final int alert_dialog = 2131821568;
    public static final int animation_dialog = 2131821569;
    public static final int dialog = 2131821570;
    public static final int dividingLine = 2131821571;
    /**
     * The tv_ styles from tv_blue_12 to tv_white_60_bold form one unbroken run, 2131821578 to
     * 2131821615. A name that extends another takes the next value: tv_gray_14_888 follows
     * tv_gray_14 and comes before tv_gray_16.
     */
    public static final int tv_blue_12 = 2131821578;
    /**
     * tv_blue_4472BC_42_bold comes after tv_blue_12 because 1 sorts before 4 as a character, not
     * because of any numeric comparison.
     */
    public static final int tv_blue_4472BC_42_bold = 2131821579;
    public static final int tv_gold_12 = 2131821580;
    public static final int tv_gold_14 = 2131821581;
    public static final int tv_gold_16 = 2131821582;
    public static final int tv_gray_14 = 2131821583;
    public static final int tv_gray_14_888 = 2131821584;
    public static final int tv_gray_16 = 2131821585;
    public static final int tv_green_12 = 2131821586;
    public static final int tv_green_5CB71B_42_bold = 2131821587;
    public static final int tv_light_gray_14 = 2131821588;
    public static final int tv_light_gray_16 = 2131821589;
    public static final int tv_orange_12 = 2131821590;
    public static final int tv_orange_F07E10_42_bold = 2131821591;
    public static final int tv_pink_14 = 2131821592;
    public static final int tv_popup_16 = 2131821593;
    public static final int tv_red_12 = 2131821594;
    public static final int tv_red_16 = 2131821595;
    public static final int tv_red_E63C30_42_bold = 2131821596;
    public static final int tv_tab_normal_12 = 2131821597;
    public static final int tv_tab_normal_14 = 2131821598;
    public static final int tv_theme_14_bold = 2131821599;
    public static final int tv_theme_16 = 2131821600;
    public static final int tv_theme_16_bold = 2131821601;
    public static final int tv_theme_25_bold = 2131821602;
    public static final int tv_title_green_16 = 2131821603;
    public static final int tv_title_normal_14 = 2131821604;
    public static final int tv_title_normal_16 = 2131821605;
    public static final int tv_title_normal_bold_14 = 2131821606;
    public static final int tv_title_normal_bold_16 = 2131821607;
    public static final int tv_white_14 = 2131821608;
    public static final int tv_white_14_bold = 2131821609;
    public static final int tv_white_16 = 2131821610;
    public static final int tv_white_16_bold = 2131821611;
    public static final int tv_white_24 = 2131821612;
    public static final int tv_white_36 = 2131821613;
    public static final int tv_white_42_bold = 2131821614;
    public static final int tv_white_60_bold = 2131821615;
}
