/*
 * Holds the integer id of the debugger share menu as a static field.
 */
package debugger.resources;

public final class MenuIds {
    public static int moe_debugger_share_menu = 0x7f0f0002;
}
