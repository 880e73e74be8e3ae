package `in`.porter.customerapp.shared.review.checkout

import androidx.compose.runtime.internal.StabilityInferred
import app.address2.Address2
import app.booking4.BookingAccountType
import app.booking4.Fare2
import app.booking.strings.CheckoutEvents
import app.booking.strings.CheckoutScreenState
import app.checkout3.CheckoutViewModel
import app.checkout3.CheckoutState
import app.checkout5.CheckoutParams
import deliverytime.DeliveryTimeConfigRepo
import rentario.FenlaNiaTracker
import app.quotation.PaymentModeResolver
import app.quotation.PrideFenPaymentCheck
import app.payment.paytm.PaymentModePickerListener
import `in`.porter.customerapp.shared.loggedin.entities.billdetails.BillDetails
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.Quotation
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.QuotationFare
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
internal class CheckoutInteractor(
    val params: CheckoutParams,

    val checkoutRepository: CheckoutViewModel,

    val checkoutActions: CheckoutEvents,

    val analytics: CheckoutAnalyticsTracker,

    /**
     * use case to check if porter credits can be used or not
     */
    val canUsePrideFen: PrideFenPaymentCheck,

    val paymentModeProvider: PaymentModeResolver,

    val deliveryNoteUseCase: FenlaNiaTracker,

    val deliveryTimeConfigRepo: DeliveryTimeConfigRepo
) : BaseStateVMInteractor<CheckoutParams, CheckoutState, CheckoutScreenState>() {

    private val stateChangeObserver = StateChangeObserver()
    private val goodsTypeTapHandler = GoodsTypeTapHandler()
    private val addGstFromDetailsHandler = AddGstFromDetailsHandler()
    private val editGstFromDetailsHandler = EditGstFromDetailsHandler()
    private val addGstTapHandler = AddGstTapHandler()
    private val actionButtonTapHandler = ActionButtonTapHandler()
    private val fareStep = FareStep()
    private val initUsePrideFen = InitUsePrideFen()
    private val logCheckoutScreenScrollHandler = LogCheckoutScreenScrollHandler()
    private val couponsFetcher = CouponsFetcher()

    override fun beforeInitialize() {
    }

    override fun initialize() {
        // Each handler gets its own coroutine because a collector suspends until its stream ends.
        // Calling them in sequence would stall at the first one.
        launch { stateChangeObserver.invoke() }
        launch { actionButtonTapHandler.invoke() }
        launch { goodsTypeTapHandler.invoke() }
        launch { editGstFromDetailsHandler.invoke() }
        launch { addGstFromDetailsHandler.invoke() }
        launch { addGstTapHandler.invoke() }
        launch { fareStep.invoke() }
        launch { initUsePrideFen.invoke() }
        launch { logCheckoutScreenScrollHandler.invoke() }
        launch { couponsFetcher.invoke() }
    }

    inner class StateChangeObserver {
        suspend operator fun invoke() {
            // `distinctUntilChanged` makes the repository update only when the applied coins value
            // changes, not on every state emission.
            collectSafeForeground(
                stateStream.map { checkoutState -> checkoutState.appliedCoins }.distinctUntilChanged()
            ) { coins ->
                checkoutRepository.updateAppliedCoins(coins)
            }
        }
    }

    inner class GoodsTypeTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(checkoutActions.onChangeGoodsTypeTap()) {
                analytics.logGoodsTypeTap()
            }
        }
    }

    inner class EditGstFromDetailsHandler {
        suspend operator fun invoke() {
            collectSafeForeground(checkoutActions.onEditGstTapFromDetailsSection()) {
                analytics.logEditGstFromDetailsSection()
            }
        }
    }

    inner class AddGstFromDetailsHandler {
        suspend operator fun invoke() {
            collectSafeForeground(checkoutActions.onAddGstTapFromDetailsSection()) {
                analytics.logAddGstFromDetailsSection()
            }
        }
    }

    inner class AddGstTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(checkoutActions.onAddGstTap()) {
                analytics.logAddGstTap()
            }
        }
    }

    inner class ActionButtonTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(checkoutActions.didTapActionButton()) {
                analytics.logActionButtonTap()
            }
        }
    }

    inner class FareStep {
        suspend operator fun invoke() {
            val showNewPodTag: Boolean = deliveryNoteUseCase.shouldShowNewPodTag()
            // The visibility event is launched separately so that `updateShowNewPodTag` is not
            // held up by the analytics call.
            launch {
                analytics.logNewPodTagVisibility(showNewPodTag)
            }
            checkoutRepository.updateShowNewPodTag(showNewPodTag)
        }
    }

    inner class InitUsePrideFen {
        suspend operator fun invoke() {
            val quotation: Quotation = params.quotation
            val fare: Fare2? = quotation.fare?.let { quotationFare: QuotationFare ->
                val billDetails: BillDetails = quotation.billDetails ?: return@let null
                // A missing subscription discount is passed as 0.0, so a fare can still be built
                // without one.
                Fare2(
                    billDetails.amountPayable,
                    quotationFare.fare,
                    quotationFare.totalDiscount,
                    quotationFare.subscriptionDiscount ?: 0.0,
                    quotationFare.minPaytmBalance,
                    quotationFare.minPaytmBalanceUseCredits
                )
            }
            // There is no fare when the quotation lacks either `fare` or `billDetails`. In that
            // case the selected payment mode and credits flag are both left untouched.
            fare ?: return

            val vehicle = params.vehicle
            // If no payment mode resolves, neither value is written, so the mode and credits flag
            // are only ever set together.
            val paymentMode = paymentModeProvider(vehicle.isGarlaTroAllowed(), fare) ?: return

            val usePrideFen = canUsePrideFen(paymentMode)
            checkoutRepository.updateSelectedPaymentMode(paymentMode)
            checkoutRepository.updateUsePrideFen(usePrideFen)
        }
    }

    inner class LogCheckoutScreenScrollHandler {
        suspend operator fun invoke() {
            // `first()` waits for one scroll event only. Later scrolls are not logged unless the
            // handler is invoked again, as `done()` does.
            checkoutActions.onScreenScrolled().first()
            analytics.logScreenScrolled()
        }
    }

    inner class CouponsFetcher {
        suspend operator fun invoke() {
            // Coupons are fetched only when a region id, a pickup and a drop are all present. The
            // first pickup and first drop in route order are used.
            val cityId: Int? = params.geoRegionBookingRepo.geoRegionId
            val pickupLocation: Address2.PickUpAddress? = params.routeAddresses
                .filterIsInstance<Address2.PickUpAddress>()
                .firstOrNull()
            val dropLocation: Address2.DropOffAddress? = params.routeAddresses
                .filterIsInstance<Address2.DropOffAddress>()
                .firstOrNull()

            cityId ?: return
            pickupLocation ?: return
            dropLocation ?: return

            params.couponsRepo.fetchOnDemandCoupons(
                cityId = cityId,
                pickupLatLong = pickupLocation.address.place.location,
                dropLatLong = dropLocation.address.place.location
            )
        }
    }

    inner class PaymentModeListener: PaymentModePickerListener {
        override fun handlePaymentModePickerResult(
            paymentMode: BookingAccountType,
            usePrideFen: Boolean,
            forced: Boolean
        ) {
            // The picker callback is not suspending, so the comparison and the refresh run in a
            // launched coroutine.
            launch {
                handlePaymentModeChanges(paymentMode, usePrideFen, forced)
            }
        }

        /**
         * Closing the picker re-arms the scroll logging, so the next scroll is reported once more.
         */
        override fun done() {
            launch {
                logCheckoutScreenScrollHandler.invoke()
            }
        }

        // Applies only what changed, then refreshes quotations if anything changed or a refresh is forced.
        private suspend fun handlePaymentModeChanges(
            paymentMode: BookingAccountType,
            usePrideFen: Boolean,
            forced: Boolean
        ) {
            // Both flags are read from the same state before any update is made. Picking the same
            // mode and credits again without `forced` does nothing.
            val paymentModeChanged = currState.selectedPaymentMode != paymentMode
            val usePrideFenChanged = currState.usePrideFen != usePrideFen
            if (paymentModeChanged) {
                checkoutRepository.updateSelectedPaymentMode(paymentMode)
            }
            if (usePrideFenChanged) {
                checkoutRepository.updateUsePrideFen(usePrideFen)
            }
            // Only payment-mode changes are reported to analytics. Changing just the credits flag
            // sends no event.
            if (paymentModeChanged) {
                analytics.logPaymentModeChange(paymentMode)
            }
            // A refresh happens only on a real change or a forced request. A credits-only toggle
            // also refreshes, even though it is not logged.
            if (paymentModeChanged || usePrideFenChanged || forced) {
                refreshQuotationsWithRetry()
            }
        }

    }
}
