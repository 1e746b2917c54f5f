/*
 * Declares int constants for six custom view attributes, ordered by name. src, 2130903930, is the
 * only element of R$styleable.FeedbackButton2. The other five appear in the same order as the
 * R$styleable QuickRemoveEditText_ indices 0 to 4.
 */
package com.yx.initiation;

public final class R$attr {
    public static final int hintIcon = 2130903514;
    public static final int maxLength = 2130903745;
    public static final int removeIcon = 2130903874;
    public static final int showHintIcon = 2130903905;
    public static final int showremoveIcon = 2130903910;
    public static final int src = 2130903930;
}
