package `in`.porter.customerapp.shared.review.schedulebookingcheckout

import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import checkout.Analytics
import checkout.Arguments
import checkoutstate.CheckoutRepository
import checkoutstate.CheckoutState
import checkoutview.Actions
import checkoutview.CheckoutViewModel
import goods.GoodsInfo
import goodsselection.GoodsSelectionListener
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import payment.FareDetails
import payment.PaymentMode
import paymentmodes.PaymentModeMapper
import paymentmodes.UsePorterCreditsCheck
import paymentpicker.PaymentModeListener
import promotions.UserPromotionsRepository
import route.RouteAddress

internal class ScheduleBookingCheckoutInteractor(
    private val checkoutRepo: CheckoutRepository,
    private val arguments: Arguments,
    private val userPromotionsRepository: UserPromotionsRepository,
    private val analytics: Analytics,
    private val actions: Actions,
    private val usePrideFenCheck: UsePorterCreditsCheck,
    private val paymentModeMapper: PaymentModeMapper
) : BaseStateVMInteractor<Arguments, CheckoutState, CheckoutViewModel>(
    initialState = CheckoutState()
) {

  inner class PaymentModeListenerImpl : PaymentModeListener {
    override fun handlePaymentModePickerResult(
      paymentMode: PaymentMode,
      usePrideFen: Boolean,
      prideFenChanged: Boolean
    ) {
      launch {
        handlePaymentModeChanges(paymentMode, usePrideFen, prideFenChanged)
      }
    }

    override fun done() {
      detachPaymentMode()
    }

    private fun detachPaymentMode() {
      launch {
        backHandler.detachPaymentMode()
      }
    }

    private suspend fun handlePaymentModeChanges(
      paymentMode: PaymentMode,
      usePrideFen: Boolean,
      prideFenChanged: Boolean
    ) {
      // Both flags are read from currState before either repo update, so they compare against the
      // state from before this pick.
      val paymentModeChanged = currState.selectedPaymentMode != paymentMode
      val usePrideFenChanged = currState.usePrideFen != usePrideFen

      if (paymentModeChanged) checkoutRepo.updateSelectedPaymentMode(paymentMode)
      if (usePrideFenChanged) checkoutRepo.updateUsePrideFen(usePrideFen)
      if (paymentModeChanged) analytics.logPaymentModeChange(paymentMode)

      // Refresh only when something actually changed
      if (!paymentModeChanged && !usePrideFenChanged && !prideFenChanged) return
      // The picker's prideFenChanged alone still forces a refresh, even when the mode and the
      // flag match the current state.
      refreshBookingState()
    }
  }

  inner class InitUsePrideFen {

    private fun buildFareDetails(): FareDetails? {
      val quotation = arguments.quotation
      val quotationFare = quotation.fare ?: return null
      val billDetails = quotation.billDetails ?: return null
      return FareDetails(
          amountPayable = billDetails.amountPayable,
          fare = quotationFare.fare,
          totalDiscount = quotationFare.totalDiscount,
          subscriptionDiscount = quotationFare.subscriptionDiscount ?: 0.0,
          minPaytmBalance = quotationFare.minPaytmBalance,
          minPaytmBalanceUseCredits = quotationFare.minPaytmBalanceUseCredits
      )
    }

    suspend operator fun invoke() {
      // A quotation without fare or bill details skips initialising the default payment mode and
      // credits.
      val fareDetails = buildFareDetails() ?: return /*Ignore*/

      // When no default mode can be mapped, nothing is written and the state keeps its initial
      // payment mode and credits flag.
      val defaultPaymentMode = paymentModeMapper.invoke(arguments.vehicle.isGarlaTroAllowed, fareDetails)
          ?: return /*Ignore*/

      // The credits flag depends on the default mode, so it is computed only after the mode is
      // known.
      val usePrideFen = usePrideFenCheck.invoke(defaultPaymentMode)

      checkoutRepo.updateSelectedPaymentMode(defaultPaymentMode)
      checkoutRepo.updateUsePrideFen(usePrideFen)
    }
  }

  inner class StateChangeCollector {
    suspend operator fun invoke() {
      stateStream
          .coinsAppliedFlow()
          .distinctUntilChanged()
          .collectSafeForeground(RedeemedCoinsLogAction())
    }
  }

  inner class CouponStateObserver {
    suspend operator fun invoke() {
      stateStream
          .couponAppliedFlow()
          .distinctUntilChanged()
          .collectSafeForeground(CouponAppliedUpdateAction())
    }
  }

  inner class BackTapObserver {
    suspend operator fun invoke() {
      actions.didTapBack().collectSafeForeground(
          flowCollector = BackTapAction(backTapObserver = this)
      )
    }

    fun onBackTap(): Boolean {
      backHandler.onBackTap()
      // Back is always reported as handled, even though backHandler decides what actually happens.
      return true /*handled*/
    }
  }

  inner class ChangeGoodsTypeTapObserver {
    suspend operator fun invoke() {
      actions.onChangeGoodsTypeTap().collectSafeForeground(
          ChangeGoodsTypeCoroutine()
      )
    }
  }

  inner class FetchOnDemandCouponsCollector {
    suspend operator fun invoke() {
      val geoRegionId = arguments.geoRegionBookingRepo.geoRegionId

      val pickupAddress = arguments.routeAddresses.filterIsInstance<RouteAddress.PickupRouteAddress>()
          .firstOrNull()
      val dropAddress = arguments.routeAddresses.filterIsInstance<RouteAddress.DropRouteAddress>().firstOrNull()
      // Coupons are fetched only with a region and both a pickup and a drop; extra pickups or
      // drops are ignored.
      if (geoRegionId != null && pickupAddress != null && dropAddress != null) {
        arguments.couponsRepo.fetchOnDemandCoupons(
            geoRegionId = geoRegionId,
            pickupLatLng = pickupAddress.address.place.location,
            dropLatLng = dropAddress.address.place.location
        )
      }
    }
  }

  inner class LogCheckoutScreenScrollHandler {
    suspend operator fun invoke() {
      // first() suspends until the first scroll, so only one scroll event is ever logged per
      // collection.
      actions.onScreenScrolled().first()
      analytics.logScreenScrolled()
    }
  }

  inner class GoodsSelectionListenerImpl : GoodsSelectionListener {
    override fun handleSelected(
      index: Int,
      goodsInfo: GoodsInfo
    ) {
      launch {
        // Goods are stored before the refresh so that the refresh sees the new selection.
        checkoutRepo.updateGoodsInfo(goodsInfo)
        refreshBookingState()
      }
    }

    override fun onBackTap() {
      launch {
        onModalTap(index = getIndex<FlowState.GoodsSelectionModalState>())
      }
    }
  }

  companion object
}
