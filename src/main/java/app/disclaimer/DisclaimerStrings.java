/*
 * Holds integer string resource ids for the disclaimer screens; for example,
 * DisclaimerClickListener passes sdk_disclaimer_url to Activity.getString to get the link it
 * opens.
 */
package app.disclaimer;

public final class DisclaimerStrings {

  public static int cancel = 2131951729;
  public static int ok = 2131952251;
  public static int permission_rationale_msg = 2131952284;
  public static int sdk_disclaimer_text = 2131952575;
  public static int sdk_disclaimer_url = 2131952576;
  public static int sdk_variant = 2131952581;
  public static int sdk_variant_version = 2131952582;
  public static int tc_logo = 2131952639;
}
