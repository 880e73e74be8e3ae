/*
 * Maps drawable names to int values held in public static fields. Because none of the fields is
 * final, they are not compile-time constants: reads happen at run time rather than being inlined,
 * and any write is seen by every reader.
 */
package app.ui.res;

public final class DrawableResources {
  public static int circle_shape_light_grey = 2131232971;

  public static int ic_call_white = 2131233467;

  public static int ic_chat_read = 2131233486;

  public static int ic_chat_unread = 2131233488;

  public static int ic_close_white_24dp = 2131233516;

  public static int ic_location_pin = 2131233700;

  public static int ic_round_close_24 = 2131233880;

  public static int location_permission_img = 2131234351;

  public static int outside_drop_vicinity = 2131234486;

  public static int rounded_4dp_color_fill_blue = 2131234543;

  public static int rounded_4dp_stroke_blue = 2131234544;

  public static int rounded_timer_dialog = 2131234548;

  public static int turn_on_gps_img = 2131234833;
}
