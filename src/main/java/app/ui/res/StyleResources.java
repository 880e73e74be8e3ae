/*
 * Maps two style names to int values held in non-final public static fields.
 */
package app.ui.res;

public final class StyleResources {
  public static int RoundedCornerDialogBox = 2132017851;

  public static int FullScreenDialog = 2132017682;
}
