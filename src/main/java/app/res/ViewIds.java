/*
 * Integer view IDs for widgets in those layouts. They cover ANR timeout input, violation details
 * such as class, file, line and duration, tabs, a pager and recycler lists.
 */
package app.res;

public final class ViewIds {
    /**
     * Because these fields are not final, they can be reassigned at run time. They also cannot
     * serve as switch case labels, so click handlers must compare IDs with if/else.
     */
    public static int anr_scout_header = 2131362047;
    public static int anr_timeout = 2131362048;
    public static int anr_timeout_text_input_layout = 2131362049;
    public static int app_name = 2131362068;
    public static int btn_submit = 2131362401;
    public static int declaringClass = 2131362850;
    public static int duration = 2131363037;
    public static int expand_view = 2131363247;
    public static int fileName = 2131363302;
    public static int is_app_related = 2131363676;
    public static int ivArrow = 2131363692;
    public static int lineNumber = 2131363928;
    public static int mainRv = 2131364045;
    public static int pager = 2131364460;
    public static int recyclerView = 2131364902;
    public static int tab_layout = 2131365513;
    public static int tvClassName = 2131365702;
    public static int tvClassNamePrefix = 2131365703;
    public static int tvDeclaringClass = 2131365718;
    public static int tvDeclaringClassPrefix = 2131365719;
    public static int tvDurationPrefix = 2131365729;
    public static int tvFileNamePrefix = 2131365739;
    public static int tvLineNumber = 2131365758;
    public static int tvLineNumberPrefix = 2131365759;
    public static int tv_app_issue = 2131365862;
    public static int tv_restart_app_text = 2131365901;
}
