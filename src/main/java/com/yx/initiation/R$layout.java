/*
 * Gives each layout name an int constant, from 2131427356 to 2131427482, ordered like the names by
 * character code. The activity_ entries form one unbroken run of eleven values, 2131427356 to
 * 2131427366. The dialog_, fragment_tab_ and item_ families follow in their own runs.
 */
package com.yx.initiation;

public final class R$layout {
    public static final int activity_about = 2131427356;
    public static final int activity_article_browser = 2131427357;
    public static final int activity_main = 2131427358;
    /**
     * activity_main_tab_item directly follows activity_main, 2131427359 after 2131427358, because
     * activity_main is a prefix of it.
     */
    public static final int activity_main_tab_item = 2131427359;
    public static final int activity_minus_grid = 2131427360;
    public static final int activity_nine_nine = 2131427361;
    public static final int activity_num_card = 2131427362;
    public static final int activity_num_split = 2131427363;
    public static final int activity_plus_grid = 2131427364;
    public static final int activity_splash = 2131427365;
    public static final int activity_ten_lattice = 2131427366;
    public static final int dialog_customer_service = 2131427384;
    public static final int dialog_page = 2131427385;
    public static final int dialog_privacy = 2131427386;
    public static final int feedback_button = 2131427387;
    /**
     * The four fragment_tab_ layouts hold 2131427388 to 2131427391, in the order calculator,
     * math_tool, painting, user.
     */
    public static final int fragment_tab_calculator = 2131427388;
    public static final int fragment_tab_math_tool = 2131427389;
    public static final int fragment_tab_painting = 2131427390;
    public static final int fragment_tab_user = 2131427391;
    public static final int item_grid_num_split = 2131427392;
    /**
     * item_grid_ten_lattice and item_grid_ten_lattice_kb are adjacent, and the longer name holds
     * the higher value.
     */
    public static final int item_grid_ten_lattice = 2131427393;
    public static final int item_grid_ten_lattice_kb = 2131427394;
    public static final int item_numcard_btn = 2131427395;
    public static final int item_popup = 2131427396;
    public static final int layout_custom_dialog = 2131427397;
    public static final int layout_logo_weac = 2131427398;
    public static final int layout_popup = 2131427399;
    public static final int layout_toast = 2131427400;
    public static final int loading_dialog = 2131427401;
    /**
     * view_alertdialog and view_titlebar hold 2131427481 and 2131427482, the two highest values in
     * this class.
     */
    public static final int view_alertdialog = 2131427481;
    public static final int view_titlebar = 2131427482;
}
