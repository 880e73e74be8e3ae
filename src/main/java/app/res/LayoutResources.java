/*
 * Integer layout resource IDs for screens and list items about ANR and strict-mode violations. The
 * fields are static but not final, so they are not compile-time constants.
 */
package app.res;

public final class LayoutResources {
    public static int activity_main_anr_watcher = 2131558431;
    public static int anr_threat_violation_item = 2131558464;
    public static int fragment_anr_threat = 2131558668;
    public static int fragment_strict_mode = 2131558672;
    public static int strict_mode_violation_item = 2131559511;
    public static int violation_issue_item = 2131559556;
}
