package `in`.porter.customerapp.shared.review.checkout

import app.checkout3.CheckoutState
import app.checkout5.CheckoutParams
import app.booking.strings.CheckoutEvents
import app.booking.strings.CheckoutScreenState
import app.coupons.CouponsListener
import app.coupons.CouponsParams
import app.promo3.CouponAppliedAlertVMMapper
import app.promo3.PromoPresenter
import `in`.porter.customerapp.shared.loggedin.entities.billdetails.FareComponent
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.QuotationResponse
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.logger2.LoggerOwner
import quotation.repo.CouponRepository
import vehicle.vehicleId

/**
 * Wires checkout screen events to handlers. Each handler collects one event stream and runs while
 * its screen is in the foreground.
 */
class CheckoutInteractor(
    private val params: CheckoutParams,
    private val checkoutActions: CheckoutEvents,
    private val listener: CheckoutScreenListener,
    private val alertPresenter: PromoPresenter,
    private val discountRepository: CouponRepository,
    private val couponAppliedAlertVMMapper: CouponAppliedAlertVMMapper,
) : BaseStateVMInteractor<CheckoutParams, CheckoutState, CheckoutScreenState>(
    params = params,
) {
    /**
     * A signal with no payload. The alert handler reads the latest quotation itself rather than
     * receiving data here.
     */
    private val couponAppliedEvents = MutableSharedFlow<Unit>()

    inner class ActionButtonTapHandler {
        suspend fun invoke() {
            collectSafeForeground(checkoutActions.didTapActionButton()) {
                handleActionButtonTap()
            }
        }
    }

    inner class AddGstFromDetailsHandler {
        suspend fun invoke() {
            collectSafeForeground(checkoutActions.onAddGstTapFromDetailsSection()) {
                handleAddGstTapFromDetailsSection()
            }
        }
    }

    inner class AddGstTapHandler {
        suspend fun invoke() {
            collectSafeForeground(checkoutActions.onAddGstTap()) {
                handleAddGstTap()
            }
        }
    }

    inner class GoodsTypeTapHandler {
        suspend fun invoke() {
            collectSafeForeground(checkoutActions.onChangeGoodsTypeTap()) {
                handleChangeGoodsTypeTap()
            }
        }
    }

    inner class EditGstFromDetailsHandler {
        suspend fun invoke() {
            collectSafeForeground(checkoutActions.onEditGstTapFromDetailsSection()) {
                handleEditGstTapFromDetailsSection()
            }
        }
    }

    inner class GstTickerRemoveTapHandler {
        suspend fun invoke() {
            collectSafeForeground(checkoutActions.onRemoveGSTTickerTap()) {
                handleRemoveGstTickerTap()
            }
        }
    }

    inner class ChangeSlotTapHandler {
        suspend fun invoke() {
            collectSafeForeground(checkoutActions.didTapChangeSlotButton()) {
                handleChangeSlotTap()
            }
        }
    }

    companion object : LoggerOwner

    inner class CouponSectionJobs {

        // Starts the apply, remove and applied-alert coupon streams in the interactor's scope.
        suspend fun run() {
            // Each collector suspends for as long as its stream stays active, so each one runs in
            // its own launch; calling them in sequence would leave the later streams never
            // collected.
            launch {
                ApplyCouponTapHandler().invoke()
            }
            launch {
                RemoveCouponTapHandler().invoke()
            }
            launch {
                ShowCouponAppliedAlertStreamHandler().invoke()
            }
        }

        inner class ApplyCouponTapHandler {

            /**
             * Built on every tap from currState, so the picker opens with the coupon applied at
             * that moment.
             */
            private fun getCouponsParams() = CouponsParams(
                vehicleId,
                currState.quotation.fare?.appliedCoupon,
                params.couponsRepo,
                params.accountHistoryRepo,
            )

            suspend fun invoke() {
                collectSafeForeground(checkoutActions.onApplyCouponTap()) {
                    listener.showCouponsPicker(
                        getCouponsParams(),
                        CouponsListenerImpl()
                    )
                }
            }

            inner class CouponsListenerImpl : CouponsListener {
                override fun done() {
                    // Detaching suspends but this callback does not, so the detach is launched in
                    // the interactor's scope.
                    launch {
                        detachCouponsPicker()
                    }
                }

                override suspend fun onApplyCoupon(code: String) {
                    this@CheckoutInteractor.applyCouponAndRefreshQuotations(code = code)
                    // The signal goes out only after the apply-and-refresh call returns, so the
                    // alert reads the quotation produced by that refresh.
                    couponAppliedEvents.tryEmit(Unit)
                }

                override fun onBackTap() {
                    launch {
                        detachCouponsPicker()
                    }
                }

                override fun onCouponItemTap(uri: String) {
                    listener.handleDeepLink(uri = uri)
                }
            }
        }

        inner class RemoveCouponTapHandler {

            // Rebuilds the quotations request for the current loader selection and refreshes quotations.
            private suspend fun handleRemoveCoupon() {
                // The request is rebuilt from the current loader selection, so removing a coupon
                // keeps the chosen loader option.
                val request = buildQuotationsRequest(currState.selectedLoaderVas)
                refreshQuotations({ fetchQuotations(request) }, true)
            }

            suspend fun invoke() {
                collectSafeForeground(checkoutActions.onRemoveCouponTap()) {
                    handleRemoveCoupon()
                    couponAppliedEvents.tryEmit(Unit)
                }
            }
        }

        inner class ShowCouponAppliedAlertStreamHandler {
            suspend fun invoke() {
                collectSafeBackground(couponAppliedEvents) {
                    showCouponAppliedAlert()
                }
            }

            private suspend fun showCouponAppliedAlert() {
                // No alert is shown if there is no stored response, no quotation for this vehicle,
                // no applied coupon or no coupon discount line. Any of these ends the step
                // silently.
                val latestQuotationResponse = discountRepository.getLastValue<QuotationResponse>() ?: return
                val relevantQuotation = latestQuotationResponse.quotations?.firstOrNull { quotation ->
                    quotation.vehicleId == vehicleId
                } ?: return

                val appliedCouponDetails = relevantQuotation.fare?.appliedCoupon ?: return

                // The fare component groups are merged into one list, and the first CouponDiscount
                // in that list supplies the amount.
                val discountValue = relevantQuotation.billDetails?.fareComponentLists?.flatten()
                    ?.firstOrNull { it is FareComponent.CouponDiscount }
                    ?.value
                    ?: return

                val alertVM = couponAppliedAlertVMMapper.map(
                    amount = discountValue,
                    coupon = appliedCouponDetails
                )

                alertPresenter.show(viewModel = alertVM)
            }
        }
    }

}
