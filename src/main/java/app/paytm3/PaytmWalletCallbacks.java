/*
 * Callbacks for going back and for a wallet recharge succeeding or failing.
 */
package app.paytm3;

public interface PaytmWalletCallbacks {

   void onBackTap();

   void onPaytmWalletRechargeSuccess();

   void onPaytmWalletRechargeFailure();
}
