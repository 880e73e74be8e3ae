/*
 * Read-only view of wallet settings: an enable flag, a PorterWalletConfig that may be null, and an
 * online-payment flag.
 */
package app.payment;

import in.porter.customerapp.shared.model.AppConfig;

import org.jetbrains.annotations.Nullable;

public interface WalletConfigProvider {
    boolean getEnablePorterWallet();

    @Nullable
    AppConfig.PorterWalletConfig getPorterWalletConfig();

    boolean isOnlinePaymentEnabled();
}
