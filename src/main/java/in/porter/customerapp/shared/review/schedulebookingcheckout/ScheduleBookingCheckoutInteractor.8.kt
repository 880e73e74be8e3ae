package `in`.porter.customerapp.shared.review.schedulebookingcheckout

import `in`.porter.customerapp.shared.loggedin.entities.billdetails.FareComponent
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.Quotation
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import checkout.Arguments
import checkout.Router
import checkoutstate.ScheduleBookingCheckoutRenderModel
import checkoutview.Actions
import checkoutview.ScheduleBookingCheckoutUiEvents
import couponalert.AlertMapper
import couponalert.AlertPresenter
import coupons.CouponRequest
import coupons.CouponsListener
import quotationstate.QuotationState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

// Interactor for the schedule booking checkout screen: coupon application and removal,
// the coupon-applied alert, back taps and state change observers.
//
// Members used here, declared elsewhere in the class:
//   suspend fun applyCoupon(couponCode: String)
//   suspend fun withLoader(loading: Boolean = ..., block: suspend () -> Unit)
//   private fun buildQuotationsRequest(service: QuotationService): QuotationsRequest
internal class ScheduleBookingCheckoutInteractor(
    private val actions: Actions,
    private val backHandler: Router,
    private val couponAppliedEvents: MutableSharedFlow<Unit>,
    private val bookingData: Arguments,
    private val quotationState: QuotationState,
    private val alertPresenter: AlertPresenter,
    private val alertMapper: AlertMapper
) : BaseStateVMInteractor<Arguments, ScheduleBookingCheckoutRenderModel, ScheduleBookingCheckoutUiEvents>() {

    companion object

    private inner class BackTapObserver {
        fun onBackTap(): Boolean {
            backHandler.onBackTap()
            return true
        }

        suspend fun invoke() {
            collectSafeForeground(actions.didTapBack()) {
                onBackTap()
            }
        }
    }

    // Starts the coupon tap handlers and the coupon-applied alert stream, each in its own coroutine.
    private inner class CouponSectionJobs {

        suspend fun run() {
            launch { ApplyCouponTapHandler().invoke() }
            launch { RemoveCouponTapHandler().invoke() }
            launch { ShowCouponAppliedAlertStreamHandler().invoke() }
        }

        private inner class ApplyCouponTapHandler {
            suspend fun invoke() {
                collectSafeForeground(actions.onApplyCouponTap()) {
                    attachCouponsPicker(buildCouponRequest(), CouponsListenerImpl())
                }
            }

            /**
             * Reads currState at tap time, so the picker sees the coupon applied right now.
             */
            fun buildCouponRequest(): CouponRequest = CouponRequest(
                bookingData.vehicle.id,
                currState.quotation.fare?.appliedCoupon,
                bookingData.couponsRepo,
                bookingData.accountHistoryRepo
            )

            private inner class CouponsListenerImpl : CouponsListener {
                override suspend fun onApplyCoupon(couponCode: String) {
                    applyCoupon(couponCode)
                    // Emitted only after applyCoupon returns, so the alert lookup runs after the
                    // coupon is applied; if applyCoupon throws, no alert event is sent.
                    couponAppliedEvents.tryEmit(Unit)
                }

                override fun onCouponItemTap(uri: String) {
                    backHandler.handleDeepLink(uri)
                }

                override fun onBackTap() {
                    reloadQuotation()
                }

                override fun done() {
                    reloadQuotation()
                }

                private fun reloadQuotation() {
                    // Listener callbacks don't suspend, so detaching runs in its own coroutine;
                    // back and done both end here.
                    launch { detachCouponsPicker() }
                }
            }
        }

        private inner class ShowCouponAppliedAlertStreamHandler {
            suspend fun invoke() {
                collectSafeBackground(couponAppliedEvents) {
                    showCouponAppliedAlert()
                }
            }

            private suspend fun showCouponAppliedAlert() {
                // Any missing piece (no quotation for this vehicle, no applied coupon, no discount
                // line) skips the alert.
                val quotation = findCurrentQuotation() ?: return
                val coupon = quotation.fare?.appliedCoupon ?: return
                val discount = extractCouponDiscount(quotation) ?: return
                alertPresenter.show(alertMapper.map(discount, coupon))
            }

            private fun findCurrentQuotation(): Quotation? {
                // Null until quotationState has a value; if several quotations share the vehicle
                // id, the first one wins.
                return quotationState.lastValue?.quotations?.firstOrNull { it.vehicleId == bookingData.vehicle.id }
            }

            private fun extractCouponDiscount(quotation: Quotation): Double? {
                // Searches all fare component lists in order; only the first CouponDiscount is
                // used.
                return quotation.billDetails?.fareComponentLists
                    ?.flatten()
                    ?.firstOrNull { it is FareComponent.CouponDiscount }?.value
            }
        }

        private inner class RemoveCouponTapHandler {
            suspend fun invoke() {
                collectSafeForeground(actions.onRemoveCouponTap()) {
                    onRemoveCoupon()
                }
            }

            suspend fun onRemoveCoupon() {
                // The request is built from the current state before the loader is shown.
                val request = buildQuotationsRequest(currState.selectedLoaderVas)
                withLoader {
                    fetchQuotations(request)
                }
            }
        }
    }

    private inner class CouponStateObserverJob {

        suspend fun invoke() {
            // Analytics fire once per change of applicable coupon, including the first value; a
            // null coupon is reported with empty id and code.
            collectSafeForeground(
                stateStream
                    .map { stateToRenderModel(it).applicableCoupon }
                    .distinctUntilChanged()
            ) { coupon ->
                bookingData.analytics.couponApplied(
                    couponId = coupon?.key.orEmpty(),
                    couponCode = coupon?.code.orEmpty()
                )
                // Writing state here re-feeds stateStream, but distinctUntilChanged drops the
                // unchanged coupon, so this does not loop.
                updateState { copy(appliedCouponName = coupon?.code, couponState = couponState.onCouponApplied(coupon)) }
            }
        }
    }

    private inner class StateChangeCollector {

        suspend fun invoke() {
            // Reported once per distinct coins value, including the first.
            collectSafeForeground(
                stateStream
                    .map { it.coins.value }
                    .distinctUntilChanged()
            ) { coins ->
                bookingData.analytics.coinsValueUpdated(coins.toString())
            }
        }
    }
}
