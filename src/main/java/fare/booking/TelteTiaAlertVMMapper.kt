/*
 * Builds a TelteTiaAlertVM from a new fare, an old fare and whether a coupon is present. Each
 * label is looked up through a string provider created from the first locale the stream emits.
 */
package fare.booking

import `in`.porter.kmputils.commons.localization.Locale
import app.ui.res.toCurrencyString
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import app.localization2.LocaleStringProvider
import app.localization2.StringProviderOwner

class TelteTiaAlertVMMapper(
    localeStream : Flow<Locale>
) : StringProviderOwner{

    private val localeFlow: Flow<Locale> = localeStream

    /**
     * Set only inside map, so reading it before the first map call throws.
     */
    override lateinit var stringProvider : LocaleStringProvider

    suspend fun map(
        newFare: Double,
        oldFare: Double,
        hasCoupon: Boolean
    ) : TelteTiaAlertVM {
        // Rebuilt on every call so the current locale is used; first() suspends until the flow
        // emits.
        stringProvider = LocaleStringProvider(localeFlow.first())
        // Equal fares fall to the decrease message: with newFare 500.0 and oldFare 500.0,
        // fareDecrease is chosen.
        return TelteTiaAlertVM(
            couponInvalidTxt = if (hasCoupon) str(BookingStrings.invalidCouponText) else null,
            fareChangeMsg = if (newFare > oldFare) str(BookingStrings.fareIncrease) else str(BookingStrings.fareDecrease),
            drareDex = newFare.toCurrencyString(),
            bookBtnLabel = str(BookingStrings.bookBtnText),
            goBackLabel = str(BookingStrings.goBackTxt)
        )
    }
}
