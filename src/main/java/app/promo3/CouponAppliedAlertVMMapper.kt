/*
 * Builds coupon-applied alert text in the current locale: each map call reads one locale, wraps it
 * in a string provider and fills all three fields.
 */
package app.promo3

import app.localization2.LocaleStringProvider
import app.ui.res.toCurrencyString
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class CouponAppliedAlertVMMapper(private val localeStream: Flow<Locale>) {
  suspend fun map(savings: Double, couponCode: String): CouponAppliedAlertVM {
    // Suspends until a locale arrives; later locale changes apply only on the next call.
    val locale = localeStream.first()
    val stringProvider = LocaleStringProvider(locale)
    return CouponAppliedAlertVM(
        titleHtml = stringProvider.getString(
            PromoStrings.youSavedMsg, savings.toCurrencyString(), couponCode
        ),
        subtitle = stringProvider.getString(PromoStrings.couponApplied),
        awesomeTxt = stringProvider.getString(PromoStrings.awesomeCaps)
    )
  }
}
