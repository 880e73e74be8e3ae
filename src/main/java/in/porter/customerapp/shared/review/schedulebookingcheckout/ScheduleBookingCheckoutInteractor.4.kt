package `in`.porter.customerapp.shared.review.schedulebookingcheckout

import checkout.Analytics
import checkout.Arguments
import checkoutstate.CheckoutState
import checkoutview.ViewModel
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import screeninfo.ScreenInfoProvider

// This file shows part 3 of the ScheduleBookingCheckoutInteractor class. This part starts the
// coroutines that record the screen load and observe taps and state when the interactor becomes active.
// Members used here and declared in other parts:
// val actions: Actions
// private val backHandler: Router
// fun screenId(): Int
// class BottomSectionJobs
// class CouponSectionJobs
// class PaymentMethodTapObserver
// class GoodsTypeAbsentObserver
// class PaymentModeAbsentObserver
// class ViewBreakUpObserver
// class ViewBreakUpJobs
// class PaymentJobs
// class BookingJobs
// class CouponApplyObserver
// class ChangeGoodsTypeJobs
internal class ScheduleBookingCheckoutInteractor(
    private val analytics: Analytics,
    private val screenInfo: ScreenInfoProvider
) : BaseStateVMInteractor<Arguments, CheckoutState, ViewModel>(
    startingState = CheckoutState()
) {

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each collector gets its own coroutine because collecting suspends until its flow ends.
        // Calling them one after another in a single coroutine would keep later collectors from
        // starting while an earlier flow is still open.
        launch { analytics.recordScreenLoaded(screenId()) }
        launch { BackTapObserver().invoke() }
        launch { PaymentModeAbsentObserver().invoke() }
        launch { GoodsTypeAbsentObserver().invoke() }
        launch { PaymentMethodTapObserver().invoke() }
        launch { PaymentJobs().invoke() }
        launch { ChangeGoodsTypeJobs().run() }
        launch { CouponSectionJobs().run() }
        launch { ViewBreakUpJobs().run() }
        launch { ChangeGoodsTypeTapObserver().invoke() }
        launch { BottomSectionJobs().run() }
        launch { BookingJobs().invoke() }
        launch { CouponStateObserver().invoke() }
        launch { StateChangeCollector().invoke() }
        launch { CouponApplyObserver().run() }
    }

    inner class BackTapObserver {

        suspend operator fun invoke() = collectSafeForeground(actions.didTapBack()) { onBackTap() }

        // Always reports the back tap as handled.
        fun onBackTap(): Boolean {
            backHandler.onBackTap()
            return true
        }
    }

    inner class ChangeGoodsTypeTapObserver {

        suspend operator fun invoke() =
            collectSafeForeground(actions.onChangeGoodsTypeTap()) { changeGoodsTypeTap() }
    }

    inner class StateChangeCollector {

        /**
         * distinctUntilChanged drops repeated values, so redeemedCoinsLog runs only when the
         * applied coins differ from the last value seen, not on every state change. For example,
         * states giving 0, 0, 50, 50 log twice: once for 0 and once for 50.
         */
        suspend operator fun invoke() = collectSafeForeground(
            stateStream.map { appliedCoins(it) }.distinctUntilChanged()
        ) { redeemedCoinsLog(it) }
    }

    inner class CouponStateObserver {

        /**
         * Only a change in appliedCoupon reaches couponAppliedUpdate. State updates that leave an
         * equal coupon are skipped.
         */
        suspend operator fun invoke() = collectSafeForeground(
            stateStream.map { it.appliedCoupon }.distinctUntilChanged()
        ) { couponAppliedUpdate(it) }
    }

    companion object
}
