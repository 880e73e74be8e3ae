/*
 * Holds the integer layout resource id of the privacy-policy dialog.
 */
package app.disclaimer;

public final class DisclaimerLayouts {

  public static int truesdk_privacy_policy_dialog = 2131559537;
}
