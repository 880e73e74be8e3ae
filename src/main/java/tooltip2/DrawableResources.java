/*
 * Holds the drawable resource ID for the nudge pop-up background.
 */
package tooltip2;

public final class DrawableResources {
    public static int bg_nudge_pop_up = 2131232781;
}
