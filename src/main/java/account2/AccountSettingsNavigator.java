/*
 * Declares two navigation callbacks, each taking no arguments and returning nothing.
 */
package account2;

public interface AccountSettingsNavigator {

  void onBackTap();

  void onReturnToAccount();

}
