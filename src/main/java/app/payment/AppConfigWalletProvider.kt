/*
 * Reads wallet and online-payment settings from the latest app config on every call.
 */
package app.payment

import app.config.repo.AppConfigRepository
import `in`.porter.customerapp.shared.model.AppConfig

class AppConfigWalletProvider(private val appConfigRepo: AppConfigRepository) : WalletConfigProvider {

    /**
     * The wallet counts as enabled when the config has no wallet section.
     */
    override fun getEnablePorterWallet(): Boolean =
        appConfigRepo.lastValue.porterWalletConfig?.enablePorterWallet ?: true

    override fun getPorterWalletConfig(): AppConfig.PorterWalletConfig? =
        appConfigRepo.lastValue.porterWalletConfig

    /**
     * A missing flag means online payment is off.
     */
    override fun isOnlinePaymentEnabled(): Boolean =
        appConfigRepo.lastValue?.shouldEnableOnlinePayment ?: false

}
