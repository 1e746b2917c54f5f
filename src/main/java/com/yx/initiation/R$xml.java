/*
 * Gives four XML resource names consecutive int constants, from 2131951616 to 2131951619, in name
 * order.
 */
package com.yx.initiation;

public final class R$xml {
    public static final int backup_rules = 2131951616;
    public static final int data_extraction_rules = 2131951617;
    public static final int network_config = 2131951618;
    public static final int permission_file_paths = 2131951619;
}
