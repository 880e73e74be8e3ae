package `in`.porter.customerapp.shared.review.checkout

import androidx.compose.runtime.internal.StabilityInferred
import checkoutview.CheckoutActions
import app.booking.strings.CheckoutScreenState
import checkoutstate.CheckoutRepository
import app.checkout3.CheckoutState
import app.checkout5.CheckoutParams
import app.booking4.BookingAccountType
import porterplace.PorterPlace
import app.logger2.LoggerOwner
import lorderex.LordeRexListener
import rewardcoins.RewardCoinsResult
import checkoutanalytics.CheckoutAnalytics
import checkoutextensions.vehicleId
import valueaddedservices.GetAvailableValueAddedServices
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import quotationsrepo.QuotationsRepo
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.QuotationResponse

@StabilityInferred(parameters = 0)
class CheckoutInteractor(
  private val params: CheckoutParams,
  private val checkoutRepository: CheckoutRepository,
  private val checkoutActions: CheckoutActions,
  private val quotationsRepo: QuotationsRepo,
  private val getAvailableValueAddedServices: GetAvailableValueAddedServices,
  private val analytics: CheckoutAnalytics,
) : BaseStateVMInteractor<CheckoutParams, CheckoutState, CheckoutScreenState>() {

  inner class LordeRexHandler : LordeRexListener {

    override suspend fun onBackTap() {
      router.detachLordeRex()
    }

    override fun onRetry(porterPlace: PorterPlace) {
      launch(block = RetryQuotationsCoroutine(this@CheckoutInteractor))
    }
  }

  inner class ChangeSlotTapHandler {

    suspend operator fun invoke() {
      collectSafeForeground(
        checkoutActions.didTapChangeSlotButton(),
        ChangeSlotLogCoroutine(this@CheckoutInteractor)
      )
    }
  }

  inner class ActionButtonTapHandler {

    suspend operator fun invoke() {
      collectSafeForeground(
        checkoutActions.didTapActionButton(),
        ActionButtonSpecialHandlingCoroutine(this@CheckoutInteractor)
      )
    }
  }

  inner class AddGstFromDetailsHandler {
    suspend operator fun invoke() {
      collectSafeForeground(
        checkoutActions.onAddGstTapFromDetailsSection(),
        AddGstSectionTapCoroutine(this@CheckoutInteractor)
      )
    }
  }

  inner class EditGstFromDetailsHandler {
    suspend operator fun invoke() {
      collectSafeForeground(
        checkoutActions.onEditGstTapFromDetailsSection(),
        EditGstTapAction(this@CheckoutInteractor)
      )
    }
  }

  inner class AddGstTapHandler {
    suspend operator fun invoke() {
      collectSafeForeground(
        checkoutActions.onAddGstTap(),
        AddGstTapCoroutine(this@CheckoutInteractor)
      )
    }
  }

  inner class GoodsTypeTapHandler {
    suspend operator fun invoke() {
      collectSafeForeground(
        checkoutActions.onChangeGoodsTypeTap(),
        ChangeGoodsTypeCoroutine(this@CheckoutInteractor)
      )
    }
  }

  inner class QuotationsRepoHandler {

    suspend operator fun invoke() {
      // Quotation responses are not UI taps, so they are collected in the background rather than
      // the foreground.
      collectSafeBackground(quotationsRepo.values) { response: QuotationResponse ->
        maybeUpdateQuotation(response)
      }
    }

    /**
     * Updates the checkout with the quotation and vehicle info of the selected vehicle,
     * if the response contains both.
     */
    private suspend fun maybeUpdateQuotation(response: QuotationResponse) {
      with(response) {
        // If either list has no entry for vehicleId the response is dropped here, so the checkout
        // keeps whatever quotation it already had.
        val quotation = quotations.firstOrNull { it.vehicleId == vehicleId }
          ?: return

        val porterQuotationInfo = vehicleInfoList.firstOrNull { it.vehicleId == vehicleId }
          ?: return

        val availableValueAddedServices = getAvailableValueAddedServices(quotation, params)

        // Analytics is recorded before the repository update, with the same quotation that goes
        // into it.
        analytics.recordQuotationEventOnCheckout(params.routeAddresses, quotation)

        checkoutRepository.updateQuotationInfo(
          quotation,
          porterQuotationInfo,
          availableValueAddedServices
        )
      }
    }
  }

  inner class RewardsSectionJobs {
    suspend fun run() {
      // Each tap stream is collected in its own coroutine, so a suspended collector cannot block
      // the other.
      launch { ApplyCoinsTapHandler().invoke() }
      launch { RemoveCoinsTapHandler().invoke() }
    }

    inner class ApplyCoinsTapHandler {
      suspend operator fun invoke() {
        collectSafeForeground(
          checkoutActions.didTapApplyCoins(),
          ApplyCoinsTapCoroutine(this@CheckoutInteractor)
        )
      }
    }

    inner class RemoveCoinsTapHandler {
      private fun handleRemoveCoinsTapEvent() {
        // Logging runs in its own coroutines so the state updates that follow do not wait on it.
        launch(block = LogRemoveCoinsTapAction(this@CheckoutInteractor))
        launch(block = TrackRewardsCardRemovedAction(this@CheckoutInteractor))
      }

      suspend operator fun invoke() {
        // Coins are cleared before the discount is removed, and didRemoveCoins is set only after
        // both have run.
        collectSafeForeground(checkoutActions.didTapRemoveCoins()) {
          handleRemoveCoinsTapEvent()
          checkoutRepository.updateRewardCoinsApplied(null)
          handleRemoveDiscount()
          checkoutRepository.updateDidRemoveCoins(true)
        }
      }
    }
  }

  inner class RewardCoinsHandler {
    suspend operator fun invoke() {
      // With the rewards card disabled nothing is collected, so coins are never fetched and the
      // coins action state is never reset.
      if (!params.canShowRewardsCard) return
      // distinctUntilChanged lets the fetch run only when the (routeInfo, accountType) pair
      // changes, not on every state emission.
      collectSafeForeground(
        RewardCoinsFlow(stateStream)
          .distinctUntilChanged()
      ) { (routeInfo: Double?, accountType: BookingAccountType?) ->
        if (routeInfo != null && shouldFetchRewardCoins(accountType)) {
          runWithLoader(RewardCoinsFetchCoroutine(this@CheckoutInteractor, routeInfo, this@RewardCoinsHandler), true)
        }

        // This runs for every distinct pair, including ones where no fetch happened.
        checkoutRepository.updateCoinsActionState(false)
      }
    }

    private fun shouldFetchRewardCoins(accountType: BookingAccountType?) =
      !currState.canFetchCoins && accountType !is BookingAccountType.BusinessAccount

    /**
     * For a balance of 120 this gives {"rewardscard_loaded_flag": true,
     * "rewardshome_loaded_coin_balance": 120}.
     */
    private fun getAttributes(coinBalance: Int): Map<String, Any> =
      mapOf(
        "rewardscard_loaded_flag" to true,
        "rewardshome_loaded_coin_balance" to coinBalance
      )

    private fun maybeLogRewardCoins(result: RewardCoinsResult) {
      if (result is RewardCoinsResult.Success) {
        launch(block = LogRewardCoinsAction(this@CheckoutInteractor, result))
        launch(block = LogRewardCoinsAttributesAction(this@CheckoutInteractor, this@RewardCoinsHandler, result))
        // The rewards card load is logged only once per checkout
        if (!currState.isLoggedRewardsCardLoaded) {
          launch(block = LogRewardsCardLoadedAction(this@CheckoutInteractor, result))
        }
      }
    }
  }

  companion object : LoggerOwner
}
