/*
 * Integer IDs for five animation resources, stored as public static fields that are not final.
 */
package app.resources;

public final class AnimationResIds {
    public static int bounce = 2130771994;
    public static int slide_down_animation = 2130772045;
    public static int slide_in_up = 2130772054;
    public static int slide_up = 2130772064;
    public static int vehicle_items_slide_up = 2130772069;
}
