package `in`.porter.customerapp.shared.review.schedulebookingcheckout

import checkoutrib.Arguments
import checkoutrib.RewardsTracker
import lorderex.RetryListener
import checkoutstate.CheckoutRepository
import checkoutstate.CheckoutState
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.QuotationResponse
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import checkoutview.Actions
import checkoutview.ViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import places.PorterPlace
import payment.PaymentMode
import quotationstore.QuotationStore

class ScheduleBookingCheckoutInteractor(
    private val bookingData: Arguments,
    private val stateProvider: CheckoutRepository,
    private val actions: Actions,
    private val analytics: RewardsTracker,
    private val quotationState: QuotationStore,
) : BaseStateVMInteractor<Arguments, CheckoutState, ViewModel>() {
    internal companion object

    inner class BackTapObserver {
        suspend fun invoke() {
            collectSafeForeground(actions.didTapBack(), BackTapAction(this@ScheduleBookingCheckoutInteractor, this))
        }

        /**
         * Always returns true, so the back tap counts as handled.
         */
        fun onBackTap(): Boolean {
            backHandler.onBackTap()
            return true
        }
    }

    inner class QuotationsRepoHandler {

        suspend operator fun invoke() {
            collectSafeBackground(quotationState.values) { quotations -> applyQuotationResponse(quotations) }
        }

        private suspend fun applyQuotationResponse(quotations: QuotationResponse) {
            // Both the quotation and the vehicle info must match the booked vehicle id; if either
            // is absent the emission is dropped and the stored state keeps its old values.
            val quotation =
                quotations.quotations.firstOrNull { it.vehicleId == bookingData.vehicle.id } ?: return
            val vehicleInfo =
                quotations.vehicleInfoList.firstOrNull { it.vehicleId == bookingData.vehicle.id } ?: return

            stateProvider.updateQuotationAndVehicleInfo(quotation, vehicleInfo, bookingData.vehicle)
        }

    }

    inner class RetryHandler : RetryListener {

        override suspend fun onBackTap() {
            router.detachLordeRex()
        }

        override fun onRetry(porterPlace: PorterPlace) {
            // onRetry is not suspending, so the retry runs in a new coroutine.
            launch {
                RetryRefreshContinuation(this@ScheduleBookingCheckoutInteractor).invoke()
            }
        }
    }

    inner class CouponStateObserver {
        suspend operator fun invoke() {
            collectSafeForeground(
                stateStream.appliedCouponFlow().distinctUntilChanged(),
                CouponAppliedUpdateAction(this@ScheduleBookingCheckoutInteractor)
            )
        }
    }

    inner class RewardsSectionJobs {
        suspend fun run() {
            // Each collector suspends while collecting, so both are launched to run at the same
            // time.
            launch { ApplyCoinsTapObserver().invoke() }
            launch { RemoveCoinsTapObserver().invoke() }
        }

        inner class ApplyCoinsTapObserver {
            suspend operator fun invoke() {
                collectSafeForeground(
                    actions.didTapApplyCoins(),
                    ApplyCoinsTapLambda(this@ScheduleBookingCheckoutInteractor)
                )
            }
        }

        inner class RemoveCoinsTapObserver {
            suspend operator fun invoke() {
                collectSafeForeground(
                    actions.didTapRemoveCoins(),
                    RemoveCoinsTapLambda(this@ScheduleBookingCheckoutInteractor)
                )
            }
        }
    }

    inner class RewardCoinsHandler {
        suspend operator fun invoke() {
            // When the rewards card can't be shown, reward coin changes are never collected.
            if (bookingData.canShowRewardsCard.not()) {
                return
            }
            collectSafeForeground(stateStream.rewardCoinsFlow().distinctUntilChanged()) { (rewardCoins, selectedPaymentMode) ->
                if (rewardCoins != null && isCoinsFetchBlocked(selectedPaymentMode)) {
                    withCoinsLoader(
                        action = { RewardCoinsFetchContinuation(this@ScheduleBookingCheckoutInteractor, rewardCoins, this@RewardCoinsHandler).invoke() }
                    )
                }
                // Runs on every distinct emission, whether or not a fetch happened, so a change in
                // coins or payment mode always leaves coins marked not applied.
                stateProvider.updateCoinsActionState(isCoinApplied = false)
            }
        }

        suspend fun updateRewardCoins(rewardCoins: Int) {
            analytics.recordApplicableRewardCoins(rewardCoins)
            stateProvider.updateApplicableRewardsCoins(rewardCoins)
        }

        private fun isCoinsFetchBlocked(selectedPaymentMode: PaymentMode?): Boolean {
            // True only when the state forbids fetching and the selected mode is not Coins; a null
            // mode counts as not Coins.
            return !currState.canFetchCoins && selectedPaymentMode !is PaymentMode.Coins
        }
    }

    inner class StateChangeCollector {
        suspend operator fun invoke() {
            collectSafeForeground(stateStream.appliedCoinsFlow().distinctUntilChanged(), RedeemedCoinsLogAction(this@ScheduleBookingCheckoutInteractor))
        }
    }

}
