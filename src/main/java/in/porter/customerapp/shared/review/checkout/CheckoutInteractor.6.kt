package `in`.porter.customerapp.shared.review.checkout

import appconfig.AppConfigRepo
import app.checkout5.CheckoutParams
import app.checkout3.CheckoutState
import checkoutstate.CheckoutStateUpdater
import checkoutvm.CheckoutVM
import consent.ConsentEligibilityChecker
import ixrovel.IxroVelSource
import `in`.porter.customerapp.shared.model.AppConfig
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class CheckoutInteractor(
  val params: CheckoutParams,
  val stateUpdater: CheckoutStateUpdater,
  val router: CheckoutRouter,
  val appConfigRepo: AppConfigRepo,
  val consentEligibilityChecker: ConsentEligibilityChecker
) : BaseStateVMInteractor<CheckoutParams, CheckoutState, CheckoutVM>() {

  inner class ActionButtonTapHandler {
    suspend operator fun invoke() {
      collectSafeForeground(checkoutView.didTapActionButton()) { handleActionButtonTap() }
    }
  }

  inner class AddGstFromDetailsHandler {
    suspend operator fun invoke() {
      collectSafeForeground(checkoutView.onAddGstTapFromDetailsSection()) { handleAddGstTapFromDetailsSection() }
    }
  }

  inner class AddGstTapHandler {
    suspend operator fun invoke() {
      collectSafeForeground(checkoutView.onAddGstTap()) { handleAddGstTap() }
    }
  }

  inner class ViewStateObserver {
    suspend operator fun invoke() {
      // distinctUntilChanged stops onViewStateChanged from firing when a state change maps to an
      // equal view state.
      collectSafeForeground(stateStream.map { mapToViewState(it) }.distinctUntilChanged()) { onViewStateChanged(it) }
    }
  }

  inner class ConsentTextObserver {
    suspend operator fun invoke() {
      // Only changes in consent text visibility reach the view, not every state update.
      collectSafeForeground(stateStream.map { it.showConsentText }.distinctUntilChanged()) {
        onConsentTextVisibilityChanged(it)
      }
    }
  }

  inner class BackTapHandler {
    suspend operator fun invoke() {
      collectSafeForeground(checkoutView.didTapBack()) { handleBackTap() }
    }
  }

  inner class ChangeGoodsTypeTapHandler {
    suspend operator fun invoke() {
      collectSafeForeground(checkoutView.onChangeGoodsTypeTap()) { handleChangeGoodsTypeTap() }
    }
  }

  inner class ChangeSlotTapHandler {
    suspend operator fun invoke() {
      collectSafeForeground(checkoutView.didTapChangeSlotButton()) { handleChangeSlotTap() }
    }
  }

  /**
   * Each launch is its own coroutine, so listing order sets only start order, not completion
   * order; none of these waits for another.
   */
  override fun didBecomeActive() {
    super.didBecomeActive()
    launch { recordScreenLoaded() }
    launch { VehicleObserver().invoke() }
    launch { BackTapHandler().invoke() }
    launch { TnCTapHandler().invoke() }
    launch { PaymentModeObserver().invoke() }
    launch { ChangeSlotTapHandler().invoke() }
    launch { OffersObserver().invoke() }
    launch { NotesObserver().invoke() }
    launch { GoodsTypeObserver().invoke() }
    launch { PaymentTapHandler().invoke() }
    launch { WalletBalanceFetcher().run() }
    launch { AddressFetcher().run() }
    launch { CouponsFetcher().run() }
    launch { PaymentOptionsFetcher().run() }
    launch { ChangeGoodsTypeTapHandler().invoke() }
    launch { BookingConfigFetcher().run() }
    launch { PodNoteTapHandler().invoke() }
    launch { ConsentTextObserver().invoke() }
    launch { ViewStateObserver().invoke() }
    launch { QuotationFetcher().run() }
    launch { AddOnsObserver().invoke() }
    launch { FareDetailsTapHandler().invoke() }
    launch { ScrollObserver().invoke() }
    launch { OrderStatusObserver().invoke() }
    launch { mayBeLogPodNoteAddOnLoadedEvent() }
    launch { CouponTapHandler().invoke() }
    launch { ReviewUpdatesObserver().invoke() }
    // Show the consent text only for configured vehicles when the new T&C flow is enabled
    launch {
      // Config is read once on activation, so later config changes do not re-run this check.
      val appConfig: AppConfig = appConfigRepo.lastValue
      val applicableVehicleIdsForConsent = appConfig.applicableVehicleIdsForConsent
      // A null list means no vehicle gets the consent text. The eligibility checker is called
      // last, so it runs only when the config checks pass.
      if (applicableVehicleIdsForConsent != null &&
        applicableVehicleIdsForConsent.contains(params.vehicle.id) &&
        appConfig.loginTnC.isNewTNCEnabled &&
        consentEligibilityChecker()
      ) {
        // Only ever sets true; when any check fails the flag keeps whatever value the state
        // already holds.
        stateUpdater.updateShowConsentText(true)
      }
    }
    logger.info(null, emptyMap(), { "didBecomeActive for vehicle ${params.vehicle.id}" }, "CheckoutInteractor")
    launch {
      // The GST adoption screen is attached after a 500 ms pause; being in its own coroutine, the
      // launches below start without waiting for it.
      delay(500L)
      router.maybeAttachIxroVelScreen(IxroVelSource.CHECKOUT)
    }
    launch { CouponRemoveTapHandler().invoke() }
    launch { AddGstTapHandler().invoke() }
    launch { AddGstFromDetailsHandler().invoke() }
    launch { GstTickerTapHandler().invoke() }
    launch { GstEditTapHandler().invoke() }
  }
}
