/*
 * Lets one RxJava Consumer class serve many handler types: each accept casts the stored callback
 * to the type its integer code selects and invokes it with the emitted value. Nothing else is held
 * and the cast happens per call, so a mismatched pairing throws ClassCastException only when a
 * value arrives, not at construction.
 */
package georegion

import buttons.AddBtnClickSwitchHandler
import clicks.LogClickHandler
import com.zenrevan.android.customerapp.loggedin.confirmlocation.ConfirmationInteractor
import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailView
import com.zenrevan.android.customerapp.loggedin.review.discount.ReviewDiscountView
import com.zenrevan.android.customerapp.loggedin.review.payment.PaymentModeView
import app.booking.confirm.HandleBackTapSuspend
import confirmation.TripRequester
import app.dispatch.SwitchedLambda
import filters.FilterSwitchedHandler
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch
import locationedit.EditPickUpSwitchHandler
import pricing.PriceChangeSwitchHandler
import review.detail.ReviewDetailActionHandler
import reviewdetail.ActionHandler
import reviewdetail.BookBtnClickSwitchHandler
import review.detail.ReviewDetailActionFunction
import reviewdetail.SwitchedStateUpdateReference
import reviewmap.EditDropSwitchHandler

/**
 * Forwards each accepted value to the callback [l], whose kind is selected by [i].
 */
class SwitchConsumer(private val l:Any, private val i:Int):Consumer<Any?> {
    /**
     * t, null included, is passed through unchanged to every branch except 26.
     */
    override  fun accept(t: Any?) {
        // Several codes share a type: 2, 5 and 7 to 11 cast to ReviewDetailActionFunction, 0 and
        // 13 to SwitchedLambda, 15 and 16 to PriceChangeSwitchHandler, and 17, 19 and 24 to
        // EditPickUpSwitchHandler.
        when(i) {
            0-> (l as SwitchedLambda).invoke(t)
            1-> (l as ReviewDetailActionHandler).invoke(t)
            2-> (l as ReviewDetailActionFunction).invoke(t)
            3-> (l as ActionHandler).invoke(t)
            4-> (l as SwitchedStateUpdateReference).invoke(t)
            5-> (l as ReviewDetailActionFunction).invoke(t)
            6-> (l as BookBtnClickSwitchHandler).invoke(t)
            7-> (l as ReviewDetailActionFunction).invoke(t)
            8-> (l as ReviewDetailActionFunction).invoke(t)
            9-> (l as ReviewDetailActionFunction).invoke(t)
            10->(l as ReviewDetailActionFunction).invoke(t)
            11->(l as ReviewDetailActionFunction).invoke(t)
            12-> (l as ReviewDetailView.ActionCallback).invoke(t)
            13-> (l as SwitchedLambda).invoke(t)
            14-> (l as ReviewDiscountView.ApplyCallback).invoke(t)
            15-> (l as PriceChangeSwitchHandler).invoke(t)
            16-> (l as PriceChangeSwitchHandler).invoke(t)
            17-> (l as EditPickUpSwitchHandler).invoke(t)
            18-> (l as EditDropSwitchHandler).invoke(t)
            19-> (l as EditPickUpSwitchHandler).invoke(t)
            20-> (l as AddBtnClickSwitchHandler).invoke(t)
            21-> (l as LogClickHandler).invoke(t)
            22-> (l as LogClickHandler).invoke(t)
            23-> (l as PaymentModeView.TrySwitchedHandler).invoke(t)
            24-> (l as EditPickUpSwitchHandler).invoke(t)
            25-> (l as FilterSwitchedHandler).invoke(t)
            26-> {
                // This branch ignores t and launches HandleBackTapSuspend as a coroutine in the
                // interactor's own scope, so accept does not wait for it and the job is cancelled
                // with that scope.
                val interactor=l as ConfirmationInteractor
                interactor.launch(block=HandleBackTapSuspend(interactor,null))
            }
            // Codes 27, 28 and any value outside 0 to 28, negatives included, all cast to
            // TripRequester.
            27-> (l as TripRequester).invoke(t)
            28-> (l as TripRequester).invoke(t)
            else-> (l as TripRequester).invoke(t)
        }
    }
}
