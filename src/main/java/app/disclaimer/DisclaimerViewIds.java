/*
 * Holds view ids for the disclaimer layout, copied from R.id when the class initializes.
 */
package app.disclaimer;

public final class DisclaimerViewIds {

  public static int buttonDismiss = R.id.buttonDismiss;
  public static int textDisclaimer = R.id.textDisclaimer;
  public static int textDisclaimerContainer = R.id.textDisclaimerContainer;
}
