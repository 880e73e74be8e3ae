/*
 * Supplies the localized wallet recharge success and failure texts. The string provider and both
 * messages are rebuilt on every read, so they follow the current appLanguageRepo value.
 */
package payment2

import app.localization2.StringProviderOwner
import app.localization2.LocaleStringProvider
import app.language4.LocaleSettings

class WalletStringProvider(private val appLanguageRepo: LocaleSettings): StringProviderOwner {

  override val stringProvider: LocaleStringProvider get() = LocaleStringProvider(appLanguageRepo.value)

  val walletRechargeFailureMessage get() = str(WalletStrings.walletRechargeFailure)

  val walletRechargeSuccessMessage get() = str(WalletStrings.walletRechargeSuccess)

}
