/*
 * Maps four layout names to int values held in public static fields that are not final.
 */
package app.ui.res;

public final class LayoutResources {
  public static int floating_view = 2131558666;

  public static int fullscreen_loader_layout = 2131558678;

  public static int remove_floating_view = 2131559156;

  public static int rich_alert_dialog_box = 2131559331;
}
