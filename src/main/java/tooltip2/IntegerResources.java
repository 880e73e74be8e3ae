/*
 * Integer resource IDs for tooltip animation duration and overlay alpha.
 */
package tooltip2;

public final class IntegerResources {
    public static int simpletooltip_animation_duration = 2131427405;
    public static int simpletooltip_overlay_alpha = 2131427406;
}
