/*
 * Maps the names used for views to int values held in public static fields. The fields are not
 * final, so they are not compile-time constants and cannot serve as switch case labels, and a
 * write anywhere changes what every reader sees.
 */
package app.ui.res;

public final class IdResources {
  public static int buttons_layout_horizontal = 2131362432;

  public static int buttons_layout_vertical = 2131362433;

  public static int centerLayout = 2131362550;

  public static int ivFloatingView = 2131363730;

  public static int progressBar = 2131364807;

  public static int remove_img = 2131364931;

  public static int remove_relativelayout = 2131364932;

  /**
   * The rich_dialog entries form a horizontal set and a vertical set with matching suffixes. Each
   * set holds a primary button with its icon and label, and a secondary button.
   */
  public static int rich_dialog_horizontal_primary_button = 2131365051;

  public static int rich_dialog_horizontal_primary_button_icon = 2131365052;

  public static int rich_dialog_horizontal_primary_button_label = 2131365053;

  public static int rich_dialog_horizontal_secondary_button = 2131365054;

  public static int rich_dialog_img = 2131365055;

  public static int rich_dialog_info_text = 2131365056;

  public static int rich_dialog_title_text = 2131365057;

  public static int rich_dialog_vertical_primary_button = 2131365058;

  public static int rich_dialog_vertical_primary_button_icon = 2131365059;

  public static int rich_dialog_vertical_primary_button_label = 2131365060;

  public static int rich_dialog_vertical_secondary_button = 2131365061;

  public static int tvDragToHideHint = 2131365728;

  public static int tvMessage = 2131365770;

  public static int tvSubtitleMessage = 2131365822;

  public static int tvTimer = 2131365831;
}
