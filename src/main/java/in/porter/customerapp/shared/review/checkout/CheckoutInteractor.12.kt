package `in`.porter.customerapp.shared.review.checkout

import app.analytics3.AnalyticsRecorder
import app.assignment.AssignmentTimeListener
import app.assignment.ZenriNixTimeParams
import app.booking.strings.CheckoutScreenState
import app.checkout5.CheckoutParams
import app.checkout3.CheckoutState
import app.booking.visibility.CreateTripUseCase
import app.zenrinix.ZenriNixStore
import `in`.porter.customerapp.shared.loggedin.booking.review.data.models.DemandElasticityInfo
import `in`.porter.customerapp.shared.model.AssignmentTimeOption
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import app.logger2.logger
import rentario.FenlaNiaTracker
import postbooking.PostBookingAction
import saferun.runSafely
import saferun.runSafelyWithLogger
import booking.wallet.CreateTripParams
import booking.wallet.SpecialHandling
import app.tripinfo2.TripInfoProceedListener
import app.order.vas.ValueAddedService

class CheckoutInteractor(
  private val params: CheckoutParams,
  private val listener: CheckoutScreenListener,
  private val createTrip: CreateTripUseCase,
  private val driverNoteUseCase: FenlaNiaTracker,
  private val assignmentStore: ZenriNixStore,
  private val analytics: AnalyticsRecorder,
  private val isPodFlowEnabled: Boolean,
) : BaseStateVMInteractor<CheckoutParams, CheckoutState, CheckoutScreenState>(
  params = params,
  stateProvider = CheckoutState.NEUTRAL,
  disabledFeatures = setOf(PersistedState)
) {
  /**
   * Passed as the second field of DemandElasticityInfo on every booking with a selected assignment
   * option. The shown code only ever sets it to false.
   */
  private var zenriNixInProgress = false

  inner class ActionButtonSpecialHandlingCoroutine {
    suspend operator fun invoke() {
      collectSafeForeground(
        flow = checkoutActions.didTapActionButton(),
        task = { listener.onActionButtonTap() }
      )
    }
  }

  inner class AddGstSectionTapCoroutine {
    suspend operator fun invoke() {
      collectSafeForeground(
        flow = checkoutActions.onAddGstTapFromDetailsSection(),
        task = { router.attachAddGstSheetFromDetailsSection() }
      )
    }
  }

  inner class AddGstTapCoroutine {
    suspend operator fun invoke() {
      collectSafeForeground(
        flow = checkoutActions.onAddGstTap(),
        task = { router.attachAddGstBottomSheet() }
      )
    }
  }

  inner class BottomSectionJobs {

    inner class PaymentModeTapHandler {
      suspend operator fun invoke() {
        collectSafeForeground(
          flow = checkoutActions.onChoosePaymentMethodTap(),
          task = { router.attachPaymentModeSheet() }
        )
      }
    }

    inner class GoodsTypeAbsentTapHandler {
      suspend operator fun invoke() {
        collectSafeForeground(
          flow = checkoutActions.onGoodsTypeAbsentTap(),
          task = { router.attachGoodsTypesSheet() }
        )
      }
    }

    inner class PaymentModeAbsentTapHandler {
      suspend operator fun invoke() {
        collectSafeForeground(
          flow = checkoutActions.onPaymentModeAbsentTap(),
          task = { router.detachPaymentModeSheet() }
        )
      }
    }

    inner class BookBtnTapHandler {

      inner class ZenriNixTimeListener : AssignmentTimeListener {
        override fun onContinue(selectedOption: AssignmentTimeOption) {
          launch { initiateBooking(selectedOption) }
        }
      }

      inner class TripInfoListener : TripInfoProceedListener {
        override fun proceed(tripInfo: String) {
          launch {
            // The comment is written into state first because initiateBooking reads it from
            // currState.
            applyMutation { copy(businessOrderTripComment = tripInfo) }
            initiateBookingWithCaution()
          }
        }
      }

      suspend fun initiateBooking(
        selectedOption: AssignmentTimeOption,
        postBookingAction: PostBookingAction? = null,
      ) {
        val quotation = currState.quotation
        val appliedCoupon = quotation.fare?.appliedCoupon
        // A null payment mode throws here, before createTrip is called, so no trip is created
        // without one.
        val createTripParams = CreateTripParams(
          appliedCoupon,
          currState.usePrideFen,
          currState.vehicleInfo,
          currState.businessOrderTripComment,
          currState.selectedPaymentMode
            ?: throw IllegalStateException("selected payment mode cannot be null when book "),
          currState.selectedGoodsType,
          quotation.quotationUuid,
          vasForBooking(),
          currState.selectedZenriNixOption?.let {
            DemandElasticityInfo(it.toType(), zenriNixInProgress, it.timeEstimate)
          },
          if (currState.isSpecialHandlingSelected) {
            val vasVehicleId = params.vehicle.optInVasInfo?.first()?.vasVehicleId
              ?: throw IllegalStateException("Special Handling Vehicle id not found")
            val specialHandlingQuotationId = params.specialHandlingQuotationId
              ?: throw IllegalStateException("Special Handling Vehicle Quotation UUID not found")
            SpecialHandling.Selected(vasVehicleId, specialHandlingQuotationId)
          } else {
            SpecialHandling.NotSelected
          }
        )
        val response = createTrip(createTripParams)
        val crnNumber = response.order.crnNumber
        // Runs in its own coroutine, so analytics, the assignment store and the success callback
        // below do not wait for the post-booking action.
        launch { handlePostBookingAction(postBookingAction, crnNumber) }
        sendBookingAnalytics(crnNumber, response.vehicle.id, response.order.geoRegionId, selectedOption)
        // Only the standard and custom options have a name here; any other option type is stored
        // as an empty string.
        when (selectedOption) {
          is AssignmentTimeOption.StandardAssignmentOption -> assignmentStore.setSelectedAssignment("STANDARD")
          is AssignmentTimeOption.CustomAssignmentOption -> assignmentStore.setSelectedAssignment("CUSTOM")
          else -> assignmentStore.setSelectedAssignment("")
        }
        sendVehicleBookedEvent(params.vehicle.id, crnNumber)
        // Order-prompt tracking applies only when a DeliveryProof service was selected.
        // isPodFlowEnabled decides which event is sent.
        if (currState.selectedVas.any { it is ValueAddedService.DeliveryProof }) {
          if (isPodFlowEnabled) {
            driverNoteUseCase.podOrderPlaced()
          } else {
            driverNoteUseCase.deliveryNoteOrderPlaced()
          }
        }
        logger().info { "Trip created, post booking action: $postBookingAction" }
        analytics.recordCreateTripEvent(quotation, response)
        // This is called last, after every analytics and store update for the created trip.
        listener.onBookingSuccess(response)
      }

      suspend fun initiateBookingWithCaution() {
        // The user agreement has to be saved before the booking goes ahead
        if (currState.showConsentText) {
          // If saving the agreement fails, the error is shown and the booking is never attempted.
          val succeeded = runSafelyWithLogger(
            { updateUserAgreement(); true },
            { error -> showErrorMsg(error); false },
            "CheckoutInteractor",
            "User agreement update failed before booking",
          )
          if (!succeeded) return
        }
        // Any failure while booking is shown to the user instead of being thrown to the caller.
        runSafely(
          task = { initiateBookingWithZenriNixOption() },
          catch = { error -> showErrorMsg(error) }
        )
      }

      suspend fun initiateBookingWithZenriNixOption() {
        val selectedOption = currState.selectedZenriNixOption
        // An option that is already chosen books straight away, and the sheet is skipped.
        if (selectedOption != null) {
          withProgress({ initiateBooking(selectedOption) }, true)
          return
        }
        // No assignment time chosen yet, so ask for one before booking
        zenriNixInProgress = false
        // Without an assignment config, nothing happens: there is no sheet, no booking and no
        // error.
        val config = zenriNixConfig ?: return
        router.attachZenriNixTimeBottomSheet(
          ZenriNixTimeParams(config),
          ZenriNixTimeListener()
        )
      }
    }
  }
}
