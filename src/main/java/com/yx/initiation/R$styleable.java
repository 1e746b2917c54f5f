/*
 * Holds index constants for reading custom attributes, plus one int array of attribute values.
 * FeedbackButton_src is 0, and FeedbackButton2[0] is 2130903930, the same value as R$attr.src. The
 * QuickRemoveEditText_ indices 0 to 4 follow the same name order as the R$attr entries hintIcon,
 * maxLength, removeIcon, showHintIcon and showremoveIcon.
 */
package com.yx.initiation;

public final class R$styleable {
    public static final int FeedbackButton_src = 0;
    /**
     * Unlike the int fields, this array is not a compile-time constant, so its element is read at
     * run time. Index 0 is its only valid index.
     */
    public static final int[] FeedbackButton2 = {2130903930};
    public static final int QuickRemoveEditText_hintIcon = 0;
    public static final int QuickRemoveEditText_maxLength = 1;
    public static final int QuickRemoveEditText_removeIcon = 2;
    public static final int QuickRemoveEditText_showHintIcon = 3;
    public static final int QuickRemoveEditText_showremoveIcon = 4;
}
