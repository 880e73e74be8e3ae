/*
 * Holds the integer id of the debugger screen's layout as a static field.
 */
package debugger.resources;

public final class LayoutIds {
    public static int activity_moe_debugger = 0x7f0d0020;
}
