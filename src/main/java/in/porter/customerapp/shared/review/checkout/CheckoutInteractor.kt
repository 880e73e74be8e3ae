package `in`.porter.customerapp.shared.review.checkout

import app.consent.ConsentDocument
import `in`.porter.customerapp.shared.loggedin.quotation.rewards.entities.PorterRewardsDM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CheckoutInteractor : CoroutineScope {

    inner class TncTapHandler {
        suspend operator fun invoke() {
            if (appConfigState.lastValue.loginTnC.isNewTNCEnabled) {
                val consentData = getConsentDataUsecase()?.consentDocs?.firstOrNull { document ->
                    document is ConsentDocument.TncDoc
                }
                // Throws IllegalStateException when the use case returns null or has no TncDoc; it
                // never falls back to termsOfServiceLink.
                checkNotNull(consentData) { "TNC document should be present." }
                // The document is shown through the embedded Google Docs viewer
                attachWebView(
                    title = checkoutMessages.termsOfServiceTitle(),
                    url = "https://docs.google.com/gview?embedded=true&url=${consentData.docUrl}",
                )
            } else {
                attachWebView(
                    title = checkoutMessages.termsOfServiceTitle(),
                    url = appConfigState.lastValue.loginTnC.termsOfServiceLink,
                )
            }
        }
    }

    inner class SpecialHandlingHandlers {
        operator fun invoke() {
            // Each handler runs in its own coroutine, so neither waits for the other.
            launch {
                InfoButtonTapHandler().invoke()
            }
            launch {
                ActionButtonTapHandler().invoke()
            }
        }
    }

    inner class SpecialHandlingListenerImpl {
        fun actionButtonTap() {
            launch {
                // currState is read when the coroutine runs, so this flips whatever selection is
                // current then.
                checkoutRepository.updateSpecialHandlingSelection(!currState.isSpecialHandlingSelected)
            }
        }

        fun dismiss() {
            launch {
                router.detachSpecialHandlingBottomSheet()
            }
        }
    }

    inner class RewardsSectionJobs {
        inner class ApplyCoinsTapHandler {
            suspend operator fun invoke() {
                // The cast throws ClassCastException unless rewardsDM is EligiblePorterRewardsDM,
                // so this tap handler must only run for eligible rewards.
                val rewardsDM = currState.rewardsDM as PorterRewardsDM.EligiblePorterRewardsDM
                val coinsToApply = rewardsDM.coins
                analytics2.logApplyCoinsTap(
                    rewardCoinsBalance = rewardCoinsBalance,
                    coinsSelectedToBeApplied = coinsToApply,
                    netFare = netFare
                )
                // Coins are stored before the discount is handled again, so that step sees the new
                // coin count.
                checkoutRepository.updateRewardCoinsApplied(coinsToApply)
                runWithLoader({
                    val appliedCoupon = currState.appliedCoupon
                    handleApplyDiscount(appliedCoupon)
                    checkoutRepository.updateCoinsActionState(true)
                }, true)
            }
        }
    }

    inner class RewardCoinsHandler {
        suspend operator fun invoke(slabPrice: Double) {
            val response = rewardCoinsService.fetchRewardCoins(slabPrice)
            val rewards = rewardsMapper.invoke(response)
            // Logging runs in a separate coroutine, so updateRewards doesn't wait for it.
            launch {
                rewards.maybeLogRewardCoins()
            }
            checkoutRepository.updateRewards(rewards)
        }
    }
}
