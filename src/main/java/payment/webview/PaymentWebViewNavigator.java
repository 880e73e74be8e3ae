/*
 * Navigation callbacks for the payment web view: deeplink handling, return home, and dismiss.
 */
package payment.webview;

import org.jetbrains.annotations.NotNull;

public interface PaymentWebViewNavigator {
   void handleDeeplink(@NotNull String value);

   void onBackToHome();

   void onDismiss();
}
