/*
 * Pairs two int arrays with int fields that use each array's name as a prefix. Those fields count
 * up from 0, one per array element. Everything here is public static and not final, so both the
 * fields and the array contents can be changed at run time.
 */
package app.ui.res;

public final class StyleableResources {
  public static int BaseShapedView_shape_clip_drawable = 0;

  public static int[] BaseShapedView = {
    2130970192
  };

  public static int RoundRectCutOutView_shape_corner_radius = 0;

  public static int RoundRectCutOutView_shape_cutout_radius = 1;

  public static int RoundRectCutOutView_shape_roundRect_borderColor = 2;

  public static int RoundRectCutOutView_shape_roundRect_borderWidth = 3;

  public static int RoundRectCutOutView_shape_roundRect_bottomLeftRadius = 4;

  public static int RoundRectCutOutView_shape_roundRect_bottomRightRadius = 5;

  public static int RoundRectCutOutView_shape_roundRect_topLeftRadius = 6;

  public static int RoundRectCutOutView_shape_roundRect_topRightRadius = 7;

  /**
   * The eight entries line up with the indices 0 through 7 above. Reordering this array without
   * renumbering those fields would pair the names with different elements.
   */
  public static int[] RoundRectCutOutView = {
      2130970193, 2130970194, 2130970195, 2130970196, 2130970197, 2130970198,
      2130970199, 2130970200
  };
}
