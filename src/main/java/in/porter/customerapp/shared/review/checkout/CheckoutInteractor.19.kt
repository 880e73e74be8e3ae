package `in`.porter.customerapp.shared.review.checkout

import androidx.compose.runtime.internal.StabilityInferred
import app.booking.strings.CheckoutEvents
import app.booking.strings.CheckoutScreenState
import app.checkout3.CheckoutState
import app.checkout3.CheckoutViewModel
import app.checkout5.CheckoutParams
import app.checkout5.CheckoutSectionAttacher
import app.gold.container.PorterGoldListener
import app.logger2.LoggerOwner
import app.subscription.helpinfo.HelpInfoListener
import app.subscription.helpinfo.SubscriptionHelpInfoParams
import `in`.porter.customerapp.shared.model.AppConfig
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import subscription.model.SubscribedInfo
import subscription.model.SubscriptionState

@StabilityInferred(parameters = 0)
internal class CheckoutInteractor(
  private val p: CheckoutParams,
  private val q: CheckoutViewModel,
  private val s: CheckoutEvents
) : BaseStateVMInteractor<CheckoutParams, CheckoutState, CheckoutScreenState>() {

  val router: CheckoutSectionAttacher
    get() = p.router

  private inner class ActionButtonTapHandler {
    suspend operator fun invoke () = this@CheckoutInteractor.collectSafeForeground(s.didTapActionButton()) {
      val appConfig = p.appConfigBookingRepo.getCache().get()
      // With no cached config or no action button config, a tap does nothing and checkout stays
      // attached.
      appConfig?.actionBtnConfig?.let { config ->
        router.detachCheckout()
        val output: CheckoutOutput.SwipeToActionOutput = CheckoutOutput.SwipeToActionOutput(config)
        p.outputListener.didTapSwipeAction(output)
      }
    }
  }

  private inner class RefreshStep {
    suspend operator fun invoke () = this@CheckoutInteractor.collectSafeForeground(s.didTapPrivacyPolicy()) {
      val entity = currState.upfrontPriceEntity
      // Without an upfront price entity, a privacy policy tap opens nothing.
      entity?.let { safeEntity ->
        val renderCardParams = RenderHtmlTextCardParams(
          htmlData = safeEntity.offerTermsPageHtmlDetails,
          url = safeEntity.offerTermsPageUrl
        )
        val listener =
          object : RenderHtmlViewListener {
            override fun onBack() {
              // onBack is not a suspend function, so the detach is launched on the interactor
              // scope.
              this@CheckoutInteractor.launch { router.detachRenderHtmlCard() }
            }
          }
        this@CheckoutInteractor.launch { router.attachRenderHtmlCardSection(renderCardParams, listener) }
      }
    }
  }

  private inner class AddGstFromDetailsHandler {
    suspend operator fun invoke () = this@CheckoutInteractor.collectSafeForeground(s.onAddGstTapFromDetailsSection()) {
      val gstInfoParams = AddGstInfoToCheckoutParams(
        inputParams = currState.gstInputParams,
        priceAmountEntity = currState.priceAmountEntity,
        fareInputParams = q.getCurrFareInputParams(),
        shouldSelectNonCOD = currState.selectedSuggestedPartner == null
      )
      p.router.performUpgrade(gstInfoParams) { response ->
        this@CheckoutInteractor.p.ridesBackboneInfoStore.update(response.userRidesBackbone)
        this@CheckoutInteractor.q.updateGstInfo(response)
      }
    }
  }

  private inner class AddGstTapHandler {
    suspend operator fun invoke () = this@CheckoutInteractor.collectSafeForeground(s.onAddGstTap()) {
      val gstInfoParams = AddGstInfoToCheckoutParams(
        inputParams = currState.gstInputParams,
        priceAmountEntity = currState.priceAmountEntity,
        fareInputParams = q.getCurrFareInputParams(),
        shouldSelectNonCOD = currState.selectedSuggestedPartner == null
      )
      router.attachGstDetails(gstInfoParams) { previewDialogResponse ->
        updateGstPriceVO(gstPriceVO = previewDialogResponse)
      }
    }
  }

  private inner class EditGstFromDetailsHandler {
    suspend operator fun invoke () = this@CheckoutInteractor.collectSafeForeground(s.onEditGstTapFromDetailsSection()) {
      val gstEditParams = GstEditParams(
        inputParams = currState.gstInputParams,
        priceAmountEntity = currState.priceAmountEntity,
        gstInfo = currState.gstInfo,
        couponInfo = currState.appliedCouponCodeVO
      )
      p.router.attachGstEdit(gstEditParams) { previewDialogResponse ->
        this@CheckoutInteractor.router.detachGstEdit()
        this@CheckoutInteractor.updateGstPriceVO(gstPriceVO = previewDialogResponse)
      }
    }
  }

  private inner class GoodsTypeTapHandler {
    suspend operator fun invoke () = this@CheckoutInteractor.collectSafeForeground(s.onChangeGoodsTypeTap()) {
      changeGoodsTypeDialog()
    }
  }

  private inner class ChangeSlotLogCoroutine {
    suspend operator fun invoke () = this@CheckoutInteractor.collectSafeForeground(s.didTapChangeSlotButton()) {
      val slotFlowParams = SlotsFlowParams(
        pickupLocation = p.inputParams.pickup.points,
        dropLocations = p.inputParams.drops.map { it.points },
        fleetId = p.inputParams.fleet.id,
        userPickerInfo = p.inputParams.userPickerInfo,
        isOutstationCategory = p.inputParams.isOutstationCategory,
        userRides = p.userRides,
        returnDateTime = p.inputParams.returnDateTime
      )
      this@CheckoutInteractor.router.attachSelectSlot(slotFlowParams)
    }
  }

  private inner class PorterGoldJobs {
    /**
     * Each collector runs in its own coroutine, so run() returns without waiting and one stream
     * cannot block the others.
     */
    suspend fun run() {
      this@CheckoutInteractor.launch { JoinPorterGoldCoroutineRunner().invoke() }
      this@CheckoutInteractor.launch { RemovePorterGoldTapHandler().invoke() }
      this@CheckoutInteractor.launch { SubscriptionRepoHandler().invoke() }
    }

    private inner class JoinPorterGoldCoroutineRunner {
      suspend operator fun invoke () = this@CheckoutInteractor.collectSafeForeground(s.onJoinPorterGoldTap()) {
        val entity = currState.upfrontPriceEntity
        entity?.let { safeEntity ->
          val params = ClaimPorterGoldParams(
            rideDetailsId=this@CheckoutInteractor.p.inputParams.rideDetailsId,
            productId=this@CheckoutInteractor.p.inputParams.productId,
            entries=safeEntity.entries,
            bookingFeeWaverAmount=safeEntity.bookingFeeWaiverAmount,
            paymentInfo=this@CheckoutInteractor.p.paymentOptionInfoStore.get()
          )
          val claimPorterGoldListener = object : app.gold.model.ClaimPorterGoldListener {
            // Back from the claim screen does nothing here.
            override fun didTapBack() { }
            override fun created(gold: PorterGold?, onTapLearnMore: () -> Unit) {
              // As soon as the claim screen is created, it calls onTapLearnMore.
              onTapLearnMore()
            }
          }
          this@CheckoutInteractor.router.attachClaimPorterGold(params=params, listener=claimPorterGoldListener)
        }
      }
    }

    private inner class RemovePorterGoldTapHandler {
      suspend operator fun invoke () = this@CheckoutInteractor.collectSafeForeground(s.onRemovePorterGoldTap()) {
        // First detach the gold info, then drop gold from the view model, then notify the params
        // callback.
        this@CheckoutInteractor.router.detachPorterGoldInfo()
        this@CheckoutInteractor.q.removePorterGold()
        this@CheckoutInteractor.p.onPorterGoldSwitchToggled()
      }
    }

    private inner class SubscriptionRepoHandler {
      private suspend fun handleSubscriptionInfo (it: SubscriptionState) {
        // Read before updateSubscriptionInfo overwrites it. The first emission, when no
        // subscription info was held yet, only stores the state and never triggers the refresh
        // below.
        val isPreviouslyAvailable = currState.subscriptionInfo != null
        this@CheckoutInteractor.q.updateSubscriptionInfo(it)
        if (isPreviouslyAvailable) {
          // The gold container is detached only when the new state is SubscribedInfo. Other states
          // keep it attached but still refresh.
          if (it is SubscribedInfo) this@CheckoutInteractor.router.detachRaldaVel()
          // The loader covers both the wait and the refresh, so it stays visible for at least 1.5
          // s.
          this@CheckoutInteractor.runWithLoader(
            block = {
              waitForPorterGoldDataToBeUpdated()
              this@CheckoutInteractor.refreshUpfrontUpdates()
            },
            wrapWithLoader = true
          )
        }
      }

      private suspend fun waitForPorterGoldDataToBeUpdated() {
        // A fixed 1500 ms wait before refreshing upfront prices. It is not tied to any completion
        // signal.
        delay(1500L)
      }

      /**
       * Consecutive equal subscription states are dropped, so repeated emissions of the same value
       * cause no extra update or refresh.
       */
      suspend operator fun invoke () = this@CheckoutInteractor.collectSafeBackground(p.subscriptionRepo.values.distinctUntilChanged { old, new -> old == new }) { this@SubscriptionRepoHandler.handleSubscriptionInfo(it) }
    }

    private inner class PorterGoldListenerImpl : PorterGoldListener {
      override fun didTapBack() {
        this@CheckoutInteractor.launch { router.detachRaldaVel() }
      }

      override suspend fun didTapNeedHelp() {
        val subscriptionInfo = p.subscriptionRepo.lastValue
        val params =
          SubscriptionHelpInfoParams(
            repo=p.subscriptionHelpInfoRepo,
            isAutoPayEnabled=subscriptionInfo is SubscribedInfo && subscriptionInfo.isCancellable,
            experiment=p.appConfigBookingRepo.lastValue.porterGoldExperiment ?: AppConfig.PorterGoldExperiment.DEFAULT
          )
        router.attachSubscriptionHelpInfo(params, SubscriptionHelpInfoListener())
      }
    }

    private inner class SubscriptionHelpInfoListener : HelpInfoListener {
      override fun didTapClose() {
        this@CheckoutInteractor.launch { this@CheckoutInteractor.router.detachSubscriptionHelpInfo() }
      }

      override fun didTapCancel() {
        this@CheckoutInteractor.launch { this@CheckoutInteractor.router.detachSubscriptionHelpInfo() }
      }
    }
  }

  private inner class DistinctStateObserver {
    /**
     * The logger only sees the applied coupon when it changes, not on every state emission.
     */
    suspend operator fun invoke () = this@CheckoutInteractor.collectSafeForeground(this@CheckoutInteractor.stateStream.map { it.appliedCouponCodeVO }.distinctUntilChanged()) { appliedCoupon ->
      this@CheckoutInteractor.p.loggerState.appliedCoupon = appliedCoupon
    }
  }

  companion object : LoggerOwner
}
