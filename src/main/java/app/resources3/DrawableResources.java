/*
 * Names eight drawable resource identifiers as public static ints, so callers use a drawable by
 * name instead of by its number.
 */
package app.resources3;

public final class DrawableResources {
  public static int bg_round_corner_gray = 0x7f08083d;

  public static int bg_sendbird_custom_message = 0x7f08084e;

  public static int bg_sendbird_input = 0x7f08084f;

  public static int ic_add = 0x7f0809c3;

  public static int ic_arrow_back_black_5 = 0x7f0809de;

  public static int ic_arrow_back_white = 0x7f0809df;

  public static int ic_call_blue_29 = 0x7f080ab8;

  public static int ic_send = 0x7f080c6d;
}
