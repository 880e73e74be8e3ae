/*
 * A bottom sheet that asks the user to approve a changed fare and reports the answer as a
 * Single<Boolean>. show builds a Single; subscribing to it fills in the emitter and fare fields
 * and displays the sheet. onViewCreated then renders from those fields, and the two buttons
 * resolve the emitter with true or false through FareAlertClickListener before dismissing. Nothing
 * is shown until the returned Single is subscribed.
 */
package app.review.di2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.activity.BaseRibActivity
import app.common2.ResourceAccess
import app.language4.LocaleSettings
import app.localization2.LocaleStringProvider
import app.localization2.StringProviderOwner
import app.ui.binding2.FareUpdatedBinding
import app.ui.res.toCurrencyString
import app.ui.text.visibility
import bottomsheet.BaseBottomSheetFragment
import fare.booking.BookingStrings
import `in`.porter.kmputils.commons.localization.StringRes
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject

class FareUpdatedDialog : BaseBottomSheetFragment<FareUpdatedBinding>(), StringProviderOwner {

    /**
     * Each subscription to the returned Single runs FareAlertSubscriber again and shows this same
     * fragment instance.
     */
    fun show(fareOld: Double, fareNew: Double, couponValid: Boolean): Single<Boolean> {
        return Single.create(
            FareAlertSubscriber(
                this,
                fareOld,
                fareNew,
                couponValid
            )
        )
    }

    @Inject
    lateinit var activity: BaseRibActivity

    @Inject
    lateinit var fareHelper: ResourceAccess

    @Inject
    lateinit var appLanguageRepo: LocaleSettings

    /**
     * Must be set before any button click, since both listeners call onSuccess on it.
     */
    lateinit var emitter: SingleEmitter<Boolean>

    var fareOld: Double = 0.0
    var fareNew: Double = 0.0
    var couponValid: Boolean = false

    /**
     * Builds a new provider on every read, so it follows the current value of appLanguageRepo.
     */
    override val stringProvider: LocaleStringProvider
        get() = LocaleStringProvider(appLanguageRepo.value)

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FareUpdatedBinding {
        return FareUpdatedBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {

            couponInvalidTxt.visibility(!couponValid)

            // Only a strictly higher new fare gets the increase title. For example, 150 to 120, or
            // 150 to 150, both get the decrease title.
            val titleTxt: String = if (fareOld < fareNew) {
                BookingStrings.instance.fareIncrease.str()
            } else {
                BookingStrings.instance.fareDecrease.str()
            }
            val invalidCouponMsg: String = BookingStrings.instance.invalidCouponText.str()
            val currentFareStr: String = fareNew.toCurrencyString()

            val okStr: String = BookingStrings.instance.bookBtnText.str()
            val goBackStr: String = BookingStrings.instance.goBackTxt.str()

            couponInvalidTxt.setText(invalidCouponMsg)
            this.titleTxt.setText(titleTxt)
            fareTxt.setText(currentFareStr)

            bookBtn.text = okStr
            bookBtn.setOnClickListener(FareAlertClickListener(this@FareUpdatedDialog, 0))      // Approve

            goBackBtn.text = goBackStr
            goBackBtn.setOnClickListener(FareAlertClickListener(this@FareUpdatedDialog, 1))    // Go Back
        }
    }
}
