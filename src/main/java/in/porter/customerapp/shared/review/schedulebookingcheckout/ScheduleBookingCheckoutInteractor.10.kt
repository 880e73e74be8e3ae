package `in`.porter.customerapp.shared.review.schedulebookingcheckout

import `in`.porter.customerapp.shared.model.AppConfig
import checkout.Arguments
import checkoutstate.CheckoutRepository
import checkoutstate.CheckoutState
import checkoutview.Actions
import checkoutview.ViewModel
import goods.GoodsInfo
import goodsselection.GoodsSelectionListener
import subscription.CancellableSubscriptionInfo
import portergold.PorterGoldListener
import subscriptionhelp.SubscriptionHelpInfo
import subscriptionhelp.SubscriptionHelpListener
import subscription.SubscriptionInfo
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class ScheduleBookingCheckoutInteractor(
    private val params: Arguments,
    private val stateProvider: CheckoutRepository,
    private val actions: Actions,
) : BaseStateVMInteractor<Arguments, CheckoutState, ViewModel>() {

    inner class BackTapObserver {
        suspend operator fun invoke() {
            actions.didTapBack().collectSafeForeground {
                onBackTap()
            }
        }

        /**
         * Always reports the back tap as handled.
         */
        fun onBackTap(): Boolean {
            backHandler.onBackTap()
            return true
        }
    }

    inner class ChangeGoodsTypeTapObserver {
        suspend operator fun invoke() {
            actions.onChangeGoodsTypeTap()
                .collectSafeForeground {
                    router.attachEditPickupGoodsType(GoodsSelectedHandler())
                }
        }
    }

    inner class GoodsSelectedHandler : GoodsSelectionListener {
        override fun handleSelected(
            index: Int,
            goodsInfo: GoodsInfo
        ) {
            // Listener callbacks are not suspending, so router calls are launched instead of
            // awaited.
            launch {
                router.updateGoodsSelectedInContainer(goodsInfo)
            }
        }

        override fun onBackTap() {
            launch {
                router.detachEditPickupGoodsType()
            }
        }
    }

    inner class StateChangeCollector {
        suspend operator fun invoke() {
            val coinStateFlow = stateStream
                .map { state -> redeemedCoins(state) }
                .distinctUntilChanged()

            coinStateFlow.collectSafeForeground { coins ->
                logRedeemedCoins(coins)
            }
        }
    }

    inner class CouponStateObserver {
        suspend operator fun invoke() {
            stateStream
                .map { state -> state.appliedCoupon }
                .distinctUntilChanged()
                .collectSafeForeground { coupon ->
                    onCouponApplied(coupon)
                }
        }
    }

    inner class PorterGoldJobs {
        suspend fun run() {
            // Each collector runs in its own coroutine, so the never-ending collection of one does
            // not hold up the others.
            launch { JoinPorterGoldObserver().invoke() }
            launch { RemovePorterGoldObserver().invoke() }
            launch { SubscriptionRepoHandler().invoke() }
        }

        inner class JoinPorterGoldObserver {
            suspend operator fun invoke() {
                actions
                    .onJoinPorterGoldTap()
                    .collectSafeForeground {
                        handleJoinPorterGoldTap()
                    }

            }
        }


        inner class RemovePorterGoldObserver {
            suspend operator fun invoke() {
                actions.onRemovePorterGoldTap()
                    .collectSafeForeground {
                        handleRemovePorterGoldTap()
                    }
            }
        }

        inner class GoldActionsHandler : PorterGoldListener {
            override fun didTapBack() {
                launch {
                    router.detachRaldaVel()
                }
            }

            override suspend fun didTapNeedHelp() {
                //display help info for want to cancel
                val lastValue = params.subscriptionRepo.lastValue
                val isCancellableOrUpcoming =
                    (lastValue is CancellableSubscriptionInfo) && (lastValue.isCancellable())
                val appConfig = params.appConfigBookingRepo.lastValue
                val experiment =
                    appConfig.porterGoldExperiment ?: AppConfig.PorterGoldExperiment.DEFAULT

                val helpInfo = SubscriptionHelpInfo(
                    info = params.subscriptionHelpInfoRepo,
                    isPremiumMember = isCancellableOrUpcoming,
                    experiment = experiment
                )

                router.attachSubscriptionHelpInfo(
                    info = helpInfo,
                    listener = SubscriptionHelpHandler()
                )
            }
        }

        inner class SubscriptionHelpHandler : SubscriptionHelpListener {
            override fun didTapCancel() {
                detachSubscriptionHelp()
            }

            override fun didTapClose() {
                detachSubscriptionHelp()
            }

            private fun detachSubscriptionHelp() {
                launch {
                    router.detachSubscriptionHelpInfo()
                }
            }
        }

        inner class SubscriptionRepoHandler {

            suspend operator fun invoke() {
                params.subscriptionRepo
                    .values
                    .distinctUntilChanged { old, new -> old.status == new.status }
                    .collectSafeBackground { subscriptionInfo ->
                        handleSubscriptionInfo(subscriptionInfo)
                    }
            }

            private suspend fun handleSubscriptionInfo(newInfo: SubscriptionInfo) {
                // Read before updateSubscriptionInfo below, so a null here means this is the first
                // value the state has received.
                val subInfo = currState.subscriptionInfo
                val subHasChanged = subInfo == null
                stateProvider.updateSubscriptionInfo(newInfo)
                // the first value only fills the state
                if (subHasChanged) return
                // A later value that is cancellable closes the gold container.
                if (newInfo is CancellableSubscriptionInfo) {
                    //remove
                    router.detachRaldaVel()
                }
                //if didJoinGold wait for some time and then update subscription state so now ui
                //is visible
                updateSubscriptionState {
                    delayBeforeCheck()
                    stateProvider.updateDidJoinGold(false)
                }
            }

            /**
             * Gives the UI 1.5 s before didJoinGold is reset to false.
             */
            private suspend fun delayBeforeCheck() {
                delay(1500)
            }
        }
    }

    companion object

}
