/*
 * Names eight colour resource identifiers as public static ints, so callers refer to a colour by
 * name instead of by its number.
 */
package app.resources3;

public final class ColorResources {
  public static int black_33 = 0x7f060053;

  public static int dialog_message_color = 0x7f060106;

  public static int grey_background = 0x7f060188;

  public static int grey_progress_bar = 0x7f060189;

  public static int location_icon_color = 0x7f0601a2;

  public static int primary_button_text_color = 0x7f060460;

  public static int subtitle_message_grey = 0x7f060615;

  public static int white = 0x7f060647;
}
