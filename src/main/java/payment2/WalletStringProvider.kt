package payment2

import app.localization2.StringProviderOwner
import app.localization2.LocaleStringProvider
import app.language4.LocaleSettings

class WalletStringProvider(private val appLanguageRepo: LocaleSettings): StringProviderOwner {

  /**
   * Built fresh from appLanguageRepo.value on every call, so a language change applies to the next
   * message fetched.
   */
  override fun getStringProvider(): LocaleStringProvider = LocaleStringProvider(appLanguageRepo.value)

  fun getWalletRechargeFailureMessage() = str(WalletStrings.walletRechargeFailure)

  fun getWalletRechargeSuccessMessage() = str(WalletStrings.walletRechargeSuccess)

}
