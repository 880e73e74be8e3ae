/*
 * Pairs each int array of attribute ids with int constants giving positions inside that array: a
 * constant named Owner_attr is an index into the array named Owner. Each array has exactly as many
 * elements as it has index constants, numbered from 0 without holes, so inserting or removing an
 * element shifts every later index.
 */
package app.resources;

public final class StyleableResourceIds {
  public static int AspectRatioImageView_ari_aspect = 0;

  public static int AspectRatioImageView_ari_ratio = 1;

  /**
   * Indexes follow the array order, not the names: android_orientation is 0 and points at
   * 16842948, while android_background is 1 and points at 16842964.
   */
  public static int CirclePageIndicator_android_background = 1;

  public static int CirclePageIndicator_android_orientation = 0;

  public static int CirclePageIndicator_centered = 2;

  public static int CirclePageIndicator_fillColor = 3;

  public static int CirclePageIndicator_pageColor = 4;

  public static int CirclePageIndicator_radius = 5;

  public static int CirclePageIndicator_snap = 6;

  public static int CirclePageIndicator_strokeColor = 7;

  public static int CirclePageIndicator_strokeWidth = 8;

  public static int GradientTextView_direction = 0;

  public static int GradientTextView_endColor = 1;

  public static int GradientTextView_floatValue = 2;

  public static int GradientTextView_midColor = 3;

  public static int GradientTextView_startColor = 4;

  public static int LoadingView_primaryColor = 0;

  public static int LoadingView_reflectionColor = 1;

  public static int PorterTextView_backgroundCompat = 0;

  public static int PorterTextView_drawableBottomCompat = 1;

  public static int PorterTextView_drawableLeftCompat = 2;

  public static int PorterTextView_drawableRightCompat = 3;

  public static int PorterTextView_drawableTopCompat = 4;

  public static int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;

  public static int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;

  public static int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;

  public static int ViewPagerIndicator_vpiTabPageIndicatorStyle = 3;

  public static int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 4;

  public static int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;

  /**
   * The arrays are public, static and not final, and their elements can be written too, so any
   * write through one changes what every reader of that array sees.
   */
  public static int[] AspectRatioImageView = new int[] {
      2130968650,
      2130968651
  };


  /**
   * Nine elements, matching the nine CirclePageIndicator constants 0 to 8; each element is greater
   * than the one before.
   */
  public static int[] CirclePageIndicator = new int[] {
      16842948,
      16842964,
      2130968793,
      2130969132,
      2130969633,
      2130969714,
      2130970258,
      2130970300,
      2130970301
  };


  public static int[] GradientTextView = new int[] {
      2130969026,
      2130969073,
      2130969136,
      2130969527,
      2130970278
  };


  public static int[] LoadingView = new int[] {2130969703, 2130969724};


  public static int[] PorterTextView = new int[] {2130968670, 2130969047, 2130969049, 2130969050, 2130969055};


  public static int[] ViewPagerIndicator = new int[] {
      2130970534,
      2130970535,
      2130970536,
      2130970537,
      2130970538,
      2130970539
  };
}
