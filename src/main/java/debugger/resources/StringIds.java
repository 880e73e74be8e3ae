/*
 * Holds integer ids for the debugger screen's text entries, one public static field each. The
 * fields are listed in name order, and each value is one more than the one before it.
 */
package debugger.resources;

/**
 * The fields are not final, so they are not compile-time constants. Referencing code reads their
 * current value at run time rather than a copy inlined when it was compiled.
 */
public final class StringIds {
    public static int moe_debugger_account_info_environment = 0x7f130211;
    public static int moe_debugger_account_info_heading_text = 0x7f130212;
    public static int moe_debugger_account_info_workspace_id = 0x7f130213;
    public static int moe_debugger_activity_label = 0x7f130214;
    public static int moe_debugger_device_info_device_id = 0x7f130215;
    public static int moe_debugger_device_info_heading_text = 0x7f130216;
    public static int moe_debugger_disable_log_update_message = 0x7f130217;
    public static int moe_debugger_enable_log_update_message = 0x7f130218;
    public static int moe_debugger_info = 0x7f130219;
    public static int moe_debugger_info_end_time = 0x7f13021a;
    public static int moe_debugger_info_extend_button_text = 0x7f13021b;
    public static int moe_debugger_info_heading_text = 0x7f13021c;
    public static int moe_debugger_info_log_level = 0x7f13021d;
    public static int moe_debugger_info_start_button_text = 0x7f13021e;
    public static int moe_debugger_info_start_time = 0x7f13021f;
    public static int moe_debugger_info_stop_button_text = 0x7f130220;
    /**
     * Entries from here on name fallback, sharing, timing and wrong-account messages rather than
     * labels for a single info field.
     */
    public static int moe_debugger_na_text = 0x7f130221;
    public static int moe_debugger_share_error_text = 0x7f130222;
    public static int moe_debugger_share_subject = 0x7f130223;
    public static int moe_debugger_share_text = 0x7f130224;
    public static int moe_debugger_timing_update_message = 0x7f130225;
    public static int moe_debugger_user_info_heading_text = 0x7f130226;
    public static int moe_debugger_user_info_unique_id = 0x7f130227;
    public static int moe_debugger_wrong_environment = 0x7f130228;
    public static int moe_debugger_wrong_workspace_id_message = 0x7f130229;
}
