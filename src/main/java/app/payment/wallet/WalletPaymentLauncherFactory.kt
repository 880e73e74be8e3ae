/*
 * Assembles a WalletPaymentLauncher, building its recharge repository as a
 * WalletRechargeRemoteSource from the given HTTP client provider and passing the other three
 * dependencies straight through.
 */
package app.payment.wallet

import accounthistory.AccountHistoryRepo
import app.payments3.PaymentSdkApi
import app.ui.controls.UiController
import app.util3.HttpClientProvider
import walletrecharge.WalletRechargeRemoteSource

public object WalletPaymentLauncherFactory {
    public fun build(
        httpClientProvider: HttpClientProvider,
        paymentManager: PaymentSdkApi,
        uiUtility: UiController,
        accountHistoryRepo: AccountHistoryRepo
    ): WalletPaymentLauncher {
        // Each call builds a new launcher and remote source; nothing is cached.
        return WalletPaymentLauncher(
            walletRechargeService = WalletRechargeRemoteSource(
                httpClientProvider
            ),
            paymentManager = paymentManager,
            uiUtility = uiUtility,
            accountHistoryRepo = accountHistoryRepo
        )
    }
}
