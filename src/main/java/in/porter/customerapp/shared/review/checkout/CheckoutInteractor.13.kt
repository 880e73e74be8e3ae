package `in`.porter.customerapp.shared.review.checkout

import `in`.porter.customerapp.shared.model.AssignmentTimeOption
import `in`.porter.kmputils.commons.country.domain.entities.Country
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import app.assignment.AssignmentTimeListener
import app.deliverytime3.BookClickListener
import app.checkout5.CheckoutParams
import app.booking.strings.CheckoutEvents
import app.booking.strings.CheckoutScreenState
import app.booking.strings.ReviewBookingMapper
import app.checkout3.CheckoutState
import app.country3.CountryRepo
import app.fare2.FareDisplayMode
import fare.booking.ConfirmationPrompt
import fare.booking.TelteTiaAlertVMMapper
import app.calvalio.di.UpsellCallbacks
import loadervas.toValueAddedService
import app.logger2.LoggerOwner
import app.logger2.logger
import quotation.repo.CouponRepository
import safety.runSafelyWithLogger
import app.booking.visibility.SpecialHandlingPrefs
import app.tripinfo2.TripInfoProceedListener
import app.order.vas.ValueAddedService
import vehicle.selectedVehicleId
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class CheckoutInteractor(
    val params: CheckoutParams,
    val checkoutMessages: ReviewBookingMapper,
    val analytics: CheckoutAnalyticsTracker,
    val discountRepository: CouponRepository,
    val specialHandlingStore: SpecialHandlingPrefs,
    val bottomSheetDisplayer: ConfirmationPrompt,
    val fareMapper: TelteTiaAlertVMMapper,
    val checkoutActions: CheckoutEvents,
) : BaseStateVMInteractor<CheckoutParams, CheckoutState, CheckoutScreenState>() {

    companion object : LoggerOwner {
        // Vehicle ids counted as two-wheeler bookings, for the matching country and for all others
        @JvmField
        val firstIdPair = listOf(83, 97)

        @JvmField
        val secondIdPair = listOf(7, 8)
    }

    inner class AddGstFromDetailsHandler {
        suspend operator fun invoke() {
            checkoutActions.onAddGstTapFromDetailsSection().collectSafeForeground {
                addGstSectionTap()
            }
        }
    }

    inner class GoodsTypeTapHandler {
        suspend operator fun invoke() {
            checkoutActions.onChangeGoodsTypeTap().collectSafeForeground {
                changeGoodsType()
            }
        }
    }

    inner class ActionButtonTapHandler {
        suspend operator fun invoke() {
            checkoutActions.didTapActionButton().collectSafeForeground {
                actionButtonTap()
            }
        }
    }

    inner class BottomSectionJobs {
        inner class BreakUpTapHandler {
            suspend operator fun invoke() {
                checkoutActions.onViewBreakUpTap().collectSafeForeground {
                    viewBreakupTap()
                }
            }
        }

        inner class PaymentModeAbsentHandler {
            suspend operator fun invoke() {
                checkoutActions.onPaymentModeAbsentTap().collectSafeForeground {
                    attachPaymentMode()
                }
            }
        }

        inner class PaymentMethodTapHandler {
            suspend operator fun invoke() {
                checkoutActions.onChoosePaymentMethodTap().collectSafeForeground {
                    choosePaymentMethod()
                }
            }
        }

        inner class GoodsTypeAbsentJob {
            suspend operator fun invoke() {
                checkoutActions.onGoodsTypeAbsentTap().collectSafeForeground {
                    goodsTypePicker()
                }
            }
        }

        inner class BookBtnTapHandler {
            suspend operator fun invoke() {
                checkoutActions.onBookBtnTap().collectSafeForeground {
                    // The shown status is saved before the sheet is attached, and this tap then
                    // ends without booking or logging the book tap.
                    if (shouldShowSpecialHandling()) {
                        specialHandlingStore.updateSpecialHandlingShownStatus(true)
                        attachSpecialHandlingBottomSheet()
                        return@collectSafeForeground
                    }
                    if (canShowRalvaTixAwarenessBottomSheet()) {
                        showRalvaTixAwarenessBottomSheet()
                        // Booking waits for the awareness sheet's state to reach DISMISS. cancel()
                        // stops this collector after the first DISMISS, so a later DISMISS cannot
                        // place a second booking.
                        launch {
                            currState
                                .ralvaTixAwarenessBtStateFlow
                                .transformCollect { state ->
                                    if (state == RalvaTixAwarenessBtState.DISMISS) {
                                        handleBookBtnTap()
                                        cancel()
                                    }
                                }
                        }
                        // On this path only the sheet display is logged. logBookCtaTap runs only
                        // when no awareness sheet is shown.
                        analytics.logAddRalvaTixBottomSheetDisplayed()
                    } else {
                        analytics.logBookCtaTap(params.vehicle.id)
                        handleBookBtnTap()
                    }
                }
            }

            /**
             * India is checked against firstIdPair and every other country against secondIdPair.
             * Ids in neither list track nothing.
             */
            fun trackBookingSuccess(vehicleId: Int, typeTruck: String) {
                if (CountryRepo.country == Country.IndiaCountry) {
                    if (vehicleId in firstIdPair) {
                        analytics.trackTwoWheelerBookingSuccess(typeTruck)
                    }
                } else {
                    if (vehicleId in secondIdPair) {
                        analytics.trackTwoWheelerBookingSuccess(typeTruck)
                    }
                }
            }

            /**
             * A selected loader VAS comes first, followed by selectedVas in their order. A null
             * loader adds nothing.
             */
            fun getAllSelectedVas(): List<ValueAddedService> {
                return listOfNotNull(
                    currState.selectedLoaderVas?.toValueAddedService()
                ) + currState.selectedVas
            }

            fun placeBooking(typeTruck: String, vehicleId: Int, categoryId: Int?, assignmentTimeOption: AssignmentTimeOption) {
                // This is true only when the first DeliveryNoteVas has at least one requested
                // item. It is false when there is no such VAS.
                val deliverNote =
                    currState.selectedVas.filterIsInstance<ValueAddedService.DeliveryNoteVas>()
                        .firstOrNull()?.list?.any { it.isRequested }
                        ?: false
                val dodOpted =
                    currState.selectedVas.filterIsInstance<ValueAddedService.CashOnDeliveryVas>()
                        .firstOrNull()?.isRequested
                        ?: false
                // When no coins are applied, 0 is sent.
                val coinsApplied = checkoutMessages.maybeGetAppliedCoins(currState) ?: 0

                // Booking and analytics run in separate coroutines. Neither waits for the other,
                // so the success tracking below does not depend on startBooking's result.
                launch {
                    startBooking(
                        loadType = typeTruck,
                        deliveryNoteApplied = deliverNote,
                        cashOnDeliveryApplied = dodOpted,
                        coinsApplied = coinsApplied,
                        assignmentTimeOption = assignmentTimeOption
                    )
                }
                // tracking booking success analytics
                launch {
                    analytics.trackBookingOptions(
                        loadType = typeTruck,
                        deliveryNoteApplied = deliverNote,
                        cashOnDeliveryApplied = dodOpted,
                        assignmentTimeOption = assignmentTimeOption
                    )
                    trackBookingSuccess(params.vehicle.id, typeTruck)
                }
                logger().info(message = { typeTruck }, tag = "CheckoutInteractor")

                // A missing uuid is sent as an empty string.
                val bookingUUID = params.customerProfileRepo.lastValue.uuid.orEmpty()
                // Trip placement is tracked only when the current quotation has a fare.
                currState
                    .quotation.fare?.fare
                    ?.let {
                        analytics.trackTripPlaced(
                            userId = bookingUUID,
                            truckType = vehicleId.toString(),
                            vehicleCategory = categoryId.toString(),
                            loadType = typeTruck,
                            selectedGoodsTypeForAnalytics = currState.selectedGoodsType,
                            fareValue = it
                        )
                    }
            }

            /**
             * The old quotation is captured before any refresh so the two fares can be compared.
             * This throws IllegalStateException when no quotation matches the selected vehicle or
             * either fare is null.
             */
            suspend fun showTelteTiaAlert(errorCode: Int) {
                val quotation = currState.quotation
                val appliedCoupon = quotation.fare?.appliedCoupon
                // Bring the quotations up to date for this error before comparing the fares
                when (errorCode) {
                    // A failed coupon update is only logged. The comparison then uses whatever
                    // discountRepository already holds.
                    451 -> runSafelyWithLogger(
                        { updateFareWithCoupon(appliedCoupon) },
                        { _, _ -> },
                        "CheckoutInteractor",
                        "Fare update with coupon failed"
                    )
                    // Any code other than 451 or 453 refreshes nothing and compares against the
                    // last stored quotations.
                    453 -> refreshQuotations()
                }
                val updatedQuotation = discountRepository.lastValue
                    ?.quotations
                    ?.firstOrNull { it.vehicleId == selectedVehicleId() }
                    ?: throw IllegalStateException("quotation cannot be null on checkout screen")
                val newFare = updatedQuotation.fare?.fare
                    ?: throw IllegalStateException("Fare cannot be null on checkout screen")
                val oldFare = quotation.fare?.fare
                    ?: throw IllegalStateException("Fare cannot be null on checkout screen")
                // The last argument is true only for 453.
                val telteTiaAlert = fareMapper.map(newFare, oldFare, errorCode == 453)
                // Booking continues only when show returns true.
                if (!bottomSheetDisplayer.show(telteTiaAlert)) return
                initiateBookingWithCaution()
            }

            inner class BookOptionClickListener : BookClickListener {
                override fun onBookClick(selectedOption: FareDisplayMode) {
                    launch {
                        // selectedOption is ignored, and every click opens the assignment time
                        // options.
                        shout(ShowAssignmentTimeOptions(listener = AssignmentTimeOptionListener()))
                    }
                }
            }

            inner class AssignmentTimeOptionListener : AssignmentTimeListener {
                override fun onContinue(selectedOption: AssignmentTimeOption) {
                    launch {
                        // The options are hidden before booking starts.
                        shout(HideAssignmentTimeOptions)

                        handleBookingClick(selectedOption)
                    }
                }
            }

            inner class ProceedListener : TripInfoProceedListener {
                override fun proceed(tripInfo: String) {
                    launch {
                        // Email verification is considered only when a payment mode is present.
                        checkoutMessages.maybeGetPaymentMode(currState)?.let {
                            val email = params.customerProfileRepo.lastValue.email
                            val verificationEmailShown = currState.isEmailVerificationShown
                            checkoutMessages
                                .emailVerificationOrchestrator(email, verificationEmailShown)
                                ?.let {
                                    shout(
                                        ShowBottomSheet(
                                            BottomSheetPayload
                                                .BottomSheetWithErrorPayload(errorText = it)
                                        )
                                    )
                                    analytics.logShowBottomSheet()
                                    // The flag is passed back to the orchestrator on the next
                                    // proceed.
                                    setState { copy(isEmailVerificationShown = true) }
                                    // This leaves only the inner let. The assignment time options
                                    // below are shown whether or not the email sheet appeared.
                                    return@let
                                }
                        }

                        shout(ShowAssignmentTimeOptions(listener = AssignmentTimeOptionListener()))
                    }
                }
            }

            inner class RalvaTixAwarenessListener : UpsellCallbacks {
                override suspend fun onAddRalvaTixTap() {
                    launchSafeBackground {
                    }
                }

                override suspend fun onAddSpotServiceTap() {
                    launchSafeBackground {
                    }
                }

                override suspend fun onDismissOrCollapsed() {
                    launchSafeBackground {
                    }
                }
            }
        }
    }
}
