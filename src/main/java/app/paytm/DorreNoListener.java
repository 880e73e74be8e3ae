/*
 * Callbacks for Paytm connection, logout, wallet recharge success or failure, and add-money attach
 * failures with their exception.
 */
package app.paytm;

import org.jetbrains.annotations.NotNull;

public interface DorreNoListener {
    void onPaytmConnected();

    void onPaytmWalletRechargeFailure();

    void onPaytmLogout();

    void onPaytmAddMoneyAttachFailed(@NotNull Exception exc);

    void onPaytmWalletRechargeSuccess();
}
