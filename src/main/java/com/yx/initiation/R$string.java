/*
 * Gives nine string names int constants between 2131755036 and 2131755210, rising with the names
 * in character-code order.
 */
package com.yx.initiation;

public final class R$string {
    public static final int app_name = 2131755036;
    public static final int btn_cancel = 2131755054;
    public static final int btn_confirm = 2131755055;
    public static final int btn_exit = 2131755056;
    public static final int empty_data = 2131755062;
    public static final int hello_blank_fragment = 2131755067;
    public static final int loading = 2131755071;
    public static final int not_available = 2131755153;
    public static final int version = 2131755210;
}
