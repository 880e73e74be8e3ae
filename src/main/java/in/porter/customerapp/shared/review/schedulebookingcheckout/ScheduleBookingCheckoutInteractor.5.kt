package `in`.porter.customerapp.shared.review.schedulebookingcheckout

import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import checkoutcontract.Arguments
import checkoutcontract.Router
import checkoutcontract.TripInfoRouter
import checkoutstate.State
import checkoutview.Actions
import checkoutview.ViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Routes checkout view taps and state changes to their handlers, with back taps going to
 * backHandler.
 */
class ScheduleBookingCheckoutInteractor(
    private val backHandler: Router,
    private val actions: Actions,
) : BaseStateVMInteractor<Arguments, State, ViewModel>() {

    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var router:TripInfoRouter

    inner class BackTapObserver {
        /**
         * Always reports the tap as handled once backHandler has been told.
         */
        fun onBackTap() : Boolean {
            backHandler.onBackTap()
            return true
        }
        suspend operator fun invoke() {
            collectSafeForeground(actions.didTapBack()) { onBackTap() }
        }
    }
    inner class CouponStateObserver {
        suspend operator fun invoke() {
            // The handler runs only when appliedCoupon changes, so unrelated state updates don't
            // re-apply the same coupon.
            collectSafeForeground(
                stateStream
                    .map { it.appliedCoupon }
                    .distinctUntilChanged()
            ) { updateAppliedCoupon(it) }
        }

    }

    inner class ChangeGoodsTypeTapObserver {
        suspend operator fun invoke() {
            collectSafeForeground(actions.onChangeGoodsTypeTap()) { handleChangeGoodsTypeTap() }
        }
    }

    inner class StateChangeCollector {
        suspend operator fun invoke() {
            // Logs once per distinct coin value, so state emissions with unchanged coins add no
            // duplicate logs.
            collectSafeForeground(
                stateStream
                    .map { appliedCoins(it) }
                    .distinctUntilChanged()
            ) { logRedeemedCoins(it) }
        }
    }

    inner class BottomSectionJobs {
        // Starts each bottom section collector in its own coroutine.
        suspend fun run() {
            // A separate launch for each collector keeps one collector's suspension from holding
            // back the others.
            launch { PaymentMethodTapCollector().invoke() }
            launch{ ViewBreakUpCollector().invoke() }
            launch{ GoodsTypeAbsentCollector().invoke() }
            launch{ PaymentModeAbsentCollector().invoke() }
            launch { BottomSectionCollector().invoke() }
        }


        inner class PaymentMethodTapCollector {
            suspend  operator fun invoke() {
                collectSafeForeground(actions.onChoosePaymentMethodTap()) { handleChoosePaymentMethodTap() }
            }
        }

        inner class GoodsTypeAbsentCollector {
            suspend  operator fun invoke() {
                collectSafeForeground(actions.onGoodsTypeAbsentTap()) { handleGoodsTypeAbsentTap() }
            }
        }

        inner class PaymentModeAbsentCollector {
            suspend  operator fun invoke() {
                collectSafeForeground(actions.onPaymentModeAbsentTap()) { handlePaymentModeAbsentTap() }
            }
        }
        inner class ViewBreakUpCollector {
            suspend  operator fun invoke() {
                collectSafeForeground(actions.onViewBreakUpTap()) { handleViewBreakUpTap() }
            }
        }
    }
}
