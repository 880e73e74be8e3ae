package `in`.porter.customerapp.shared.review.checkout

import app.assignment.AssignmentTimeListener
import app.checkout5.CheckoutParams
import deliverytime.DeliveryTimeBottomSheetParams
import entities.DeliveryTimeOption
import entities.DemandElasticityConfig
import app.errorhandling.ErrorMessageShower
import `in`.porter.customerapp.shared.model.AssignmentTimeOption
import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.customerapp.shared.review.checkout.repos.loadassistawareness.RalvaTixAwarenessCount
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ralvatix.RalvaTixAwarenessParams
import app.logger2.logger
import reporting.ReportError
import schedulerequest.CreateScheduleTripRequest
import talratro.CreateTalraTroUseCase
import app.checkout3.CheckoutState
import tracking.selectedCityId
import app.tripinfo2.TripInfoProceedListener
import app.ui.controls.UiController
import app.loggedin.usecases.HasBusinessCustomerDetails
import app.booking.strings.CheckoutScreenState

// Members used here but declared elsewhere in this class:
//   checkoutActions, appConfigRepo, specialHandlingPreferences, router, proceedAfterChecks
class CheckoutInteractor(
  private val params: CheckoutParams,
  private val listener: CheckoutScreenListener,
  private val analytics: CheckoutAnalyticsTracker,
  private val createTalraTro: CreateTalraTroUseCase,
  private val errorHandler: ErrorMessageShower,
  private val keyboardController: UiController,
  private val detailsProvider: HasBusinessCustomerDetails,
) : BaseStateVMInteractor<CheckoutParams, CheckoutState, CheckoutScreenState>() {

  inner class DistinctStateObserver {
    suspend operator fun invoke() {
      // The listener hears each distinct coupon once, starting with the current one. Repeated
      // equal values are dropped.
      collectSafeForeground(
        stateStream.map { it.appliedCoupon }
          .distinctUntilChanged(),
      ) {
        listener.didUpdateCoupon(it)
      }
    }
  }

  inner class AddGstFromDetailsHandler {
    suspend operator fun invoke() {
      collectSafeForeground(
        checkoutActions
          .onAddGstTapFromDetailsSection(),
      ) {
        listener.onAddGstTapFromDetailsSection()
      }
    }
  }

  inner class ActionButtonTapHandler {
    suspend operator fun invoke() {
      collectSafeForeground(checkoutActions.didTapActionButton()) {
        listener.onActionButtonTap()
      }
    }
  }

  inner class BottomSectionJobs {

    inner class PaymentMethodTapHandler {
      suspend operator fun invoke() {
        collectSafeForeground(checkoutActions.onChoosePaymentMethodTap()) {
          // The tap is tracked before the listener is told.
          analytics.changePaymentClick()
          listener.onChangePaymentMethodTap()
        }
      }
    }

    inner class PaymentModeAbsentHandler {
      suspend operator fun invoke() {
        collectSafeForeground(checkoutActions.onPaymentModeAbsentTap()) {
          listener.onPaymentModeAbsentTap()
        }
      }
    }

    inner class BreakUpTapHandler {
      suspend operator fun invoke() {
        collectSafeForeground(checkoutActions.onViewBreakUpTap()) {
          listener.onViewBreakUpTap()
        }
      }
    }

    inner class BookBtnTapHandler {

      inner class ProceedListener : TripInfoProceedListener {
        override fun proceed(tripInfo: String) {
          launch {
            // The comment must be in state before booking starts, because the schedule request
            // reads businessOrderTripComment from currState.
            updateState { it.copy(businessOrderTripComment = tripInfo) }
            initiateStandardBooking()
          }
        }
      }

      inner class AssignmentTimeOptionListener : AssignmentTimeListener {
        override fun onContinue(selectedOption: AssignmentTimeOption) {
          launch {
            initiateBooking(assignmentTimeOption = selectedOption)
          }
        }
      }

      private suspend fun handleBookingFailure(throwable: Throwable) {
        // Every failure is tracked, logged and reported before the message is chosen.
        analytics.trackBookingFailed(throwable)
        logger().error(
          throwable,
          msg = { "Booking failed: ${throwable.message}" },
          tag = "CheckoutInteractor",
        )
        ReportError(throwable)
        // Failures that are not SimpleApiException have no code and get the generic error message.
        val responseCode = (throwable as? SimpleApiException)?.responseCode
        // 451 and 453 are handled apart from the generic error message
        if (responseCode != null && (responseCode == 451 || responseCode == 453)) {
          handleBlockedBookingError(responseCode)
        } else {
          errorHandler(throwable)
        }
      }

      private suspend fun initiateScheduleBooking() {
        // Without schedule data nothing is booked and no error is shown.
        val scheduleBookingData = params.scheduleBookingData ?: return
        val quotation = currState.quotation
        val isWithoutSlot = scheduleBookingData is ScheduleBookingData.WithoutSlot
        // A missing payment mode throws IllegalStateException, which stops the booking. Bookings
        // without a slot send slotId 0.
        val request = CreateScheduleTripRequest(
          appliedCoupon = quotation.fare?.appliedCoupon,
          usePrideFen = currState.usePrideFen,
          vehicleInfo = currState.vehicleInfo,
          businessOrderTripComment = currState.businessOrderTripComment,
          paymentMode = currState.selectedPaymentMode
            ?: error("selected payment mode cannot be null when book "),
          goodsType = currState.selectedGoodsType,
          quotation = quotation,
          selectedVas = selectedVasList(),
          slotId = if (scheduleBookingData is ScheduleBookingData.WithSlot) scheduleBookingData.selectedSlot.id else 0,
          campaignId = scheduleBookingData.campaignId,
          scheduleDate = scheduleBookingData.scheduleDate.date,
          vehicle = params.vehicle,
          isWithoutSlot = isWithoutSlot,
        )
        // bookings without a slot are created behind the loader
        val response = if (!isWithoutSlot) {
          createTalraTro(request)
        } else {
          keyboardController.withLoader { createTalraTro(request) }
        }
        // The order id is turned into text once, and the same string is used for tracking, the
        // vehicle-booked callback and the success callback.
        val orderId = response.orderId.toString()
        // Only the city and geo region are passed here; the last argument is always null on this
        // path.
        trackBookingCreated(
          orderId,
          selectedCityId(this@CheckoutInteractor),
          params.geoRegionBookingRepo.geoRegionId,
          null,
        )
        onVehicleBooked(params.vehicle.id, orderId)
        listener.onScheduleBookingSuccess(
          orderId,
          params.scheduleBookingData,
          params.vehicle.displayName,
          params.vehicle.id,
        )
      }

      private suspend fun initiateStandardBooking() {
        when (val demandElasticityConfig = currState.demandElasticityConfig) {
          is DemandElasticityConfig.DeliveryTimeConfig -> {
            val selectedDeliveryTimeOption = currState.selectedDeliveryTimeOption
            // NONE means no delivery time has been chosen yet, so the sheet is shown instead of
            // booking.
            if (selectedDeliveryTimeOption == DeliveryTimeOption.NONE) {
              router.attachDeliveryTimeBottomSheet(
                DeliveryTimeBottomSheetParams(demandElasticityConfig, params.vehicle.displayName),
                DeliveryTimeSelectionListener(),
              )
            } else {
              initiateBooking(deliveryTimeOption = selectedDeliveryTimeOption)
            }
          }
          is DemandElasticityConfig.Other -> bookWithOtherElasticityConfig()
          // With no elasticity config, booking runs only through proceedAfterChecks.
          null -> proceedAfterChecks({ initiateBooking() }, true)
        }
      }

      private fun logDeliveryTimeSelectionDetails(deliveryTimeOption: DeliveryTimeOption?, source: String) {
        val isDeliveryTimeShown = deliveryTimeOption != null
        val deliveryTimeConfig = if (isDeliveryTimeShown) {
          // A non-null option is taken to mean the config is DeliveryTimeConfig. Any other config
          // here throws ClassCastException.
          currState.demandElasticityConfig as DemandElasticityConfig.DeliveryTimeConfig
        } else {
          null
        }
        // A null option also counts as not standard.
        val isStandard = deliveryTimeOption == DeliveryTimeOption.STANDARD
        analytics.recordDeliveryTimeSelectionDetails(
          isDeliveryTimeShown,
          deliveryTimeConfig,
          isStandard,
          detailsProvider(),
          source,
        )
      }

      private fun shouldShowSpecialHandling(): Boolean {
        // A null VAS list counts the same as an empty one.
        val hasOptInVas = !params.vehicle.optInVasInfo.isNullOrEmpty()
        val specialHandlingShown = specialHandlingPreferences.specialHandlingShown
        val isFeatureConfigured = appConfigRepo.lastValue.specialHandlingFeatureConfig != null
        // Special handling needs all three: opt-in VAS on the vehicle, the sheet not shown before,
        // and the feature configured in app config.
        return hasOptInVas && !specialHandlingShown && isFeatureConfigured
      }

      private fun showErrorMsg(throwable: Throwable) {
        errorHandler(throwable)
      }

      private suspend fun showRalvaTixAwarenessBottomSheet() {
        val title = params.vehicle.porterAssistInfo?.title
        router.attachRalvaTixAwarenessBottomSheet(
          RalvaTixAwarenessParams(title),
          RalvaTixAwarenessListener(),
        )
        val value = params.mutableRalvaTixAwarenessCountRepo.value
        // With no stored count, 0 is saved; otherwise the stored count goes up by one, so a stored
        // 2 becomes 3. The sheet is attached before the count is updated.
        val count = if (value != null) value.count + 1 else 0
        params.mutableRalvaTixAwarenessCountRepo.updateValue(
          RalvaTixAwarenessCount.LargeTileWithBottomSheet(count),
        )
      }
    }
  }
}
