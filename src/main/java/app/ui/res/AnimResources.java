/*
 * Maps animation names to int values held in public static fields. The fields are not final, so an
 * assignment anywhere changes the value that every reader sees.
 */
package app.ui.res;

public final class AnimResources {
  public static int bottom_up_500_ms = 2130771993;

  public static int slide_in_bottom = 2130772050;

  public static int slide_in_right = 2130772052;

  public static int slide_in_top = 2130772053;

  public static int slide_out_bottom = 2130772057;

  public static int slide_out_left = 2130772058;

  public static int slide_out_top = 2130772059;

  public static int top_down_500ms = 2130772068;
}
