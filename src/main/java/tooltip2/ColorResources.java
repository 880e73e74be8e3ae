/*
 * Integer resource IDs for the colors of the tooltip, its arrow, its text and its background.
 */
package tooltip2;

public final class ColorResources {
    public static int black_e6 = 2131099750;
    public static int colorAccent = 2131099830;
    public static int simpletooltip_arrow = 2131101201;
    public static int simpletooltip_background = 2131101202;
    public static int simpletooltip_text = 2131101203;
    public static int white_e6 = 2131101271;
}
