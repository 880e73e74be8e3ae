package `in`.porter.customerapp.shared.review.checkout

import app.duration2.Duration2
import app.ui.res.Money
import kotlinx.coroutines.delay

class EditCodAmountJob(
    private val interactor: CheckoutInteractor,
    private val vasServiceClickHandler: CheckoutInteractor.AddOnServicesJobs.VasServiceClickHandler,
    private val money: Money,
    private val telreTroListener: CheckoutInteractor.AddOnServicesJobs.VasServiceClickHandler.CashOnDeliveryVasListener
) {
    suspend operator fun invoke() {
        interactor.router.detachTelreTro()
        // The 200 ms pause separates closing the review sheet from reopening entry, prefilled with
        // the current amount and capped by alroRelLimit.
        delay(Duration2.fromMilliseconds(200.0).millisecondsLong)
        vasServiceClickHandler.showCashOnDeliverySheet(
            currentCash = money.amountInDouble,
            codLimit = telreTroListener.alroRelLimit
        )
    }
}
