/*
 * Integer resource IDs for tooltip dimensions, covering arrow width and height, margin, padding,
 * text size, overlay offset and animation padding.
 */
package tooltip2;

public final class DimenResources {
    public static int simpletooltip_animation_padding = 2131167412;
    public static int simpletooltip_arrow_height = 2131167413;
    public static int simpletooltip_arrow_width = 2131167414;
    public static int simpletooltip_margin = 2131167415;
    public static int simpletooltip_overlay_offset = 2131167416;
    public static int simpletooltip_padding = 2131167417;
    public static int simpletooltip_text_size = 2131167418;
}
