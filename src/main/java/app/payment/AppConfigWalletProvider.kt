package app.payment

import app.config.repo.AppConfigRepository
import `in`.porter.customerapp.shared.model.AppConfig

class AppConfigWalletProvider(private val appConfigRepo: AppConfigRepository) : WalletConfigProvider {

    /**
     * Wallet defaults to enabled when the config has no wallet section, while online payment
     * defaults to disabled.
     */
    override val enablePorterWallet: Boolean
        get() = appConfigRepo.lastValue.porterWalletConfig?.enablePorterWallet ?: true

    override val porterWalletConfig: AppConfig.PorterWalletConfig?
        get() = appConfigRepo.lastValue.porterWalletConfig

    override val isOnlinePaymentEnabled: Boolean
        get() = appConfigRepo.lastValue?.shouldEnableOnlinePayment ?: false

}
