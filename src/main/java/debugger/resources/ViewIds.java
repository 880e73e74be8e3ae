/*
 * Holds integer ids for the views and the menu action on the debugger screen, one public static
 * field per element.
 */
package debugger.resources;

public final class ViewIds {
    /**
     * Only this id names a menu action; the rest name the toolbar, sections, text fields, buttons
     * and the progress indicator.
     */
    public static int action_share = 0x7f0a0084;

    public static int debuggerRoot = 0x7f0a041f;

    public static int deviceIdTextView = 0x7f0a046f;

    public static int endTimeTextView = 0x7f0a0533;

    public static int environmentTextView = 0x7f0a054f;

    public static int errorMessageTextView = 0x7f0a0557;

    public static int extendButtonView = 0x7f0a05b5;

    public static int infoSectionView = 0x7f0a0749;

    public static int logLevelTextView = 0x7f0a08bb;

    public static int progressIndicatorView = 0x7f0a0bc8;

    public static int startButtonView = 0x7f0a0e27;

    public static int startTimeTextView = 0x7f0a0e29;

    public static int stopButtonView = 0x7f0a0e40;

    public static int toolbar = 0x7f0a0ee9;

    public static int uniqueIdTextView = 0x7f0a102b;

    public static int workspaceIdTextView = 0x7f0a1134;
}
