/*
 * Moves the user from the cash-on-delivery sheet to the TelreTro amount screen. It builds
 * booking-flow-v2 params carrying the entered money and pairs them with a listener built from the
 * handler's alroRelLimit. It detaches the old sheet, waits briefly and then attaches the new one.
 * The interactor is passed in explicitly because the receiver is the nested click handler, and the
 * router lives on the interactor.
 */
package `in`.porter.customerapp.shared.review.checkout

import app.amount.TelreTroDependency
import app.amount.TelreTroParams
import app.duration2.Duration2
import app.ui.res.Money
import kotlinx.coroutines.delay

internal suspend fun CheckoutInteractor.AddOnServicesJobs.VasServiceClickHandler.ContinueCodAmountCoroutine(
    interactor: CheckoutInteractor,
    money: Money,
    cashOnDeliveryAmountListener: CheckoutInteractor.AddOnServicesJobs.VasServiceClickHandler.CashOnDeliveryAmountListener
) {
    val paramsTelreTro = TelreTroParams(
        isBookingFlowV2 = true,
        amount = money
    )

    val dependency =
        TelreTroDependency(
            params = paramsTelreTro,
            listener = CashOnDeliveryVasListener(cashOnDeliveryAmountListener.alroRelLimit),
        )
    // Detaching comes before the pause and the attach, so this code never shows both sheets at
    // once.
    interactor.router.detachCashOnDelivery()
    delay(
        Duration2.fromMilliseconds(200.0).millisecondsLong
    ) // short pause between detaching one sheet and attaching the next
    interactor.router.attachTelreTro(dependency)
}
