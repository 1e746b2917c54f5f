/*
 * Declares int constants for the dialog enter and exit animations, whose values are consecutive,
 * 2130771996 and 2130771997.
 */
package com.yx.initiation;

public final class R$anim {
    public static final int dialog_enter_anim = 2130771996;
    public static final int dialog_exit_anim = 2130771997;
}
