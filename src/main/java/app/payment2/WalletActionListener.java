/*
 * Click callbacks for wallet rows and buttons; only onPrideFenAddMoneyClick carries an amount,
 * which may be null, and maybeAttachIxroVelScreen receives the destination to attach at.
 */
package app.payment2;

import app.navigation2.AppDestination;

import app.ui.res.Money;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface WalletActionListener {
    void onPrideFenRowClick();
    void onPrideFenAddMoneyClick(@Nullable Money amount);
    void onPaytmConnectedRowClick();
    void onPaytmNotConnectedRowClick();
    void onPaytmLinkWalletClick();
    void onPaytmAddMoneyClick();
    void maybeAttachIxroVelScreen(@NotNull AppDestination attachPoint);
}
