package `in`.porter.customerapp.shared.review.schedulebookingcheckout

import checkoutrib.Arguments
import checkoutstate.CheckoutState
import checkoutview.Actions
import checkoutview.ViewModel
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

// Each inner class collects one stream of view actions or state changes while the screen is in the foreground.
internal class ScheduleBookingCheckoutInteractor(
    private val actions: Actions,
) : BaseStateVMInteractor<Arguments, CheckoutState, ViewModel>(initialState = InitialState) {

    inner class BackTapObserver {
        suspend operator fun invoke() {
            collectSafeForeground(actions.didTapBack()) { onBackTap() }
        }

        /**
         * Always reports the back tap as handled (true) once backHandler has been told.
         */
        fun onBackTap(): Boolean {
            backHandler.onBackTap()
            return true
        }
    }

    inner class ChangeGoodsTypeTapObserver {
        suspend operator fun invoke() {
            collectSafeForeground(actions.onChangeGoodsTypeTap()) { handleChangeGoodsTypeTap() }
        }
    }

    inner class CouponStateObserver {
        suspend operator fun invoke() {
            // Only distinct coupon values reach the handler. A state emission whose appliedCoupon
            // equals the previous one is dropped, so unrelated state updates don't rerun coupon
            // handling.
            collectSafeForeground(
                stateStream.map { it.appliedCoupon }.distinctUntilChanged()
            ) { handleAppliedCouponChange(it) }
        }
    }

    /**
     * Nested inner classes, so each collector still reaches the outer interactor's handlers and
     * foreground collection.
     */
    inner class BottomSectionJobs {

        inner class ViewBreakUpCollector {
            suspend operator fun invoke() {
                collectSafeForeground(actions.onViewBreakUpTap()) { handleViewBreakUpTap() }
            }
        }

        inner class PaymentModeAbsentCollector {
            suspend operator fun invoke() {
                collectSafeForeground(actions.onPaymentModeAbsentTap()) { handlePaymentModeAbsentTap() }
            }
        }

        inner class GoodsTypeAbsentCollector {
            suspend operator fun invoke() {
                collectSafeForeground(actions.onGoodsTypeAbsentTap()) { handleGoodsTypeAbsentTap() }
            }
        }

        inner class PaymentMethodTapCollector {
            suspend operator fun invoke() {
                collectSafeForeground(actions.onChoosePaymentMethodTap()) { handleChoosePaymentMethodTap() }
            }
        }
    }

    companion object {

        /**
         * One CheckoutState() instance, created with the companion, is the starting state of every
         * interactor instance.
         */
        private val InitialState = CheckoutState()
    }
}
