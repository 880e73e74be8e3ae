/*
 * Maps each style or theme name to an int id held in a public static field. Mutable static ints
 * like these are not compile-time constants, so they cannot be switch labels, and a write to one
 * is seen by every later reader. Values rise in file order.
 */
package app.resources;

public final class StyleResourceIds {
  /**
   * First and lowest id, 2132017167; the next is 2132017465, leaving 297 values between with no
   * field here.
   */
  public static int AppTheme = 2132017167;

  public static int CompleteAddressETStyle = 2132017465;

  public static int CompleteAddressTextInputLayout = 2132017466;

  public static int FavouriteEditTextTheme = 2132017677;

  public static int FavouriteErrorAppearance = 2132017678;

  public static int FavouriteHintTextAppearance = 2132017679;

  public static int LightTheme = 2132017689;

  public static int LocationDetailsETStyle = 2132017690;

  public static int LocationDetailsTextInputLytStyle = 2132017691;

  public static int MenuItemTextSize = 2132017719;

  public static int IxviLixOptionRow = 2132017845;

  public static int PorterEditText = 2132017846;

  public static int PorterRatingBar = 2132017847;

  public static int PorterRatingBarSmall = 2132017848;

  public static int RateOrderV2CheckBox = 2132017849;

  public static int RateOrderV2RatingBar = 2132017850;

  public static int SpinnerStyle = 2132018108;

  public static int TextInputLayout_Label = 2132018237;

  public static int TransparentDialog = 2132018472;

  /**
   * Snake-case names start here, after the PascalCase ones; Java field names are case-sensitive,
   * so the exact casing shown must be used to reach each id.
   */
  public static int action_bar_light = 2132018952;

  public static int add_money_button_style = 2132018953;

  public static int blue_button_style = 2132018958;

  /**
   * The blue button variants take consecutive ids 2132018958, 2132018959 and 2132018960; each
   * versioned name is a separate field with its own id.
   */
  public static int blue_button_style_v2 = 2132018959;

  public static int blue_button_style_v3 = 2132018960;

  public static int bottom_menu_button = 2132018961;

  public static int checkBoxStyle = 2132018971;

  public static int checkBoxStyleBlue = 2132018972;

  public static int circleImageView = 2132018973;

  public static int contact_name_edit_text = 2132018982;

  public static int disabled_button_style = 2132018985;

  public static int edit_profile_layout = 2132018986;

  public static int favourite_category_button = 2132018987;

  public static int header_text = 2132018988;

  public static int light_blue_rounded_corner_button_style = 2132018989;

  public static int light_blue_small_button_style = 2132018990;

  public static int login_edit_text = 2132018991;

  public static int porter_button = 2132018993;

  public static int porter_button_grey_border = 2132018994;

  public static int porter_button_v2 = 2132018995;

  public static int profile_edit_text = 2132018996;

  public static int rate_order_v2_edit_text = 2132018997;

  public static int rationOptionsCheckBoxStyle = 2132018998;

  public static int reason_comment_edit_text = 2132018999;

  public static int red_button_style_radius_4dp = 2132019000;

  public static int red_button_style_v2 = 2132019001;

  public static int roundedCheckBoxStyleBlue = 2132019002;

  /**
   * white_button_style jumps to 2132019006 from 2132019002, leaving three values between with no
   * field.
   */
  public static int white_button_style = 2132019006;

  public static int white_button_style_radius_4dp = 2132019007;

  public static int white_rounded_corner_button_style = 2132019008;

  public static int white_verify_button_style = 2132019009;
}
