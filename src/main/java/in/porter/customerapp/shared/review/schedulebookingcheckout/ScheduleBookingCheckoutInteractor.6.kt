package `in`.porter.customerapp.shared.review.schedulebookingcheckout

import appconfig.AppConfig
import checkout.Analytics
import checkout.Arguments
import checkout.Router
import checkoutrequest.CreateTripRequest
import checkoutstate.CheckoutRepository
import checkoutstate.CheckoutState
import checkoutusecase.CreateTripUseCase
import checkoutview.Actions
import checkoutview.CoinsHelper
import checkoutview.ViewModel
import deliverynote.DeliveryNoteTracker
import errorhandling.ErrorHandler
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.Quotation
import `in`.porter.customerapp.shared.review.schedulebookingcheckout.usecases.CreateTalraTroError
import `in`.porter.kmputils.commons.country.domain.entities.Country
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import loader.toValueAddedService
import messaging.MessageDisplayer
import payment.PaymentMode
import tripinfo.TripInfoListener
import vas.ValueAddedService

class ScheduleBookingCheckoutInteractor(
    private val bookingData: Arguments,
    private val stateProvider: CheckoutRepository,
    private val coinsHelper: CoinsHelper,
    private val actions: Actions,
    private val backHandler: Router,
    private val analytics: Analytics,
    private val createTripUseCase: CreateTripUseCase,
    private val errorHandler: ErrorHandler,
    private val messageDisplayer: MessageDisplayer,
    private val deliveryNoteTracker: DeliveryNoteTracker
) : BaseStateVMInteractor<Arguments, CheckoutState, ViewModel>() {

    inner class AppliedCoinsObserver {

        suspend fun invoke() {
            collectSafeForeground(
                stateStream
                    .map { coinsHelper.maybeGetAppliedCoins(it) }
                    .distinctUntilChanged()
            ) { logRedeemedCoins() }
        }
    }

    inner class AppliedCouponObserver {

        suspend fun invoke() {
            collectSafeForeground(
                stateStream
                    .map { it.quotation.fare?.appliedCoupon }
                    .distinctUntilChanged()
            ) { updateAppliedCoupon() }
        }
    }

    inner class BackTapHandler {

        suspend fun invoke() {
            collectSafeForeground(actions.didTapBack()) { onBackTap() }
        }

        /**
         * Always returns true, whatever the router does with the tap.
         */
        fun onBackTap(): Boolean {
            backHandler.onBackTap()
            return true
        }
    }

    inner class BottomSectionJobs {

        inner class ChoosePaymentMethodTapHandler {

            suspend fun invoke() {
                collectSafeForeground(actions.onChoosePaymentMethodTap()) {
                    router.attachPaymentModeSelection()
                }
            }
        }

        inner class GoodsTypeAbsentTapHandler {

            suspend fun invoke() {
                collectSafeForeground(actions.onGoodsTypeAbsentTap()) {
                    router.attachGoodsTypeSelection()
                }
            }
        }

        inner class BookBtnTapHandler {

            private fun createTripRequest(quotation: Quotation): CreateTripRequest {
                val appliedCoupon = quotation.fare?.appliedCoupon
                val usePrideFen = currState.usePrideFen
                val vehicleInfo = currState.vehicleInfo
                val businessOrderTripComment = currState.businessOrderTripComment
                val selectedPaymentMode = currState.selectedPaymentMode
                    ?: error("selected payment mode cannot be null when book ")
                val selectedGoodsType = currState.selectedGoodsType
                val allSelectedVas = getAllSelectedVas()
                // Slot, date and campaign come from the screen arguments. The other request fields
                // come from the current state.
                val scheduledSlotId = bookingData.scheduleBookingData.selectedSlot.id
                val scheduledCampaignId = bookingData.scheduleBookingData.campaignId
                val scheduleDate = bookingData.scheduleBookingData.scheduleDate
                val vehicle = currState.vehicle
                return CreateTripRequest(
                    appliedCoupon,
                    usePrideFen,
                    vehicleInfo,
                    vehicle,
                    businessOrderTripComment,
                    selectedPaymentMode,
                    selectedGoodsType,
                    quotation,
                    allSelectedVas,
                    scheduledSlotId,
                    scheduleDate,
                    scheduledCampaignId
                )
            }

            suspend fun handleBookingTap() {
                val selectedPaymentMode = currState
                    .selectedPaymentMode
                    ?: error("Payment mode cannot be null when book btn is tapped")
                // SELECTABLE payment does not book here. It opens the trip-info screen, and
                // booking starts later from TripInfoProceedListener.proceed. MANDATED and
                // PAY_FROM_APP go straight to the caution step and then book.
                when (selectedPaymentMode) {
                    is PaymentMode.SELECTABLE -> router.attachTripInfo()
                    is PaymentMode.MANDATED,
                    PaymentMode.PAY_FROM_APP -> initiateBookingWithCaution()
                }
            }

            private fun handleBookingError(ex: Exception) {
                analytics.trackBookingFailed(ex)
                when (ex) {
                    is CreateTalraTroError -> messageDisplayer.showMessage(ex.message)
                    else -> errorHandler(ex)
                }
            }

            private suspend fun initiateBooking() {
                // The trip is created first. Analytics, the delivery-note tracker and the success
                // navigation run only if createTripUseCase returns, so a failed create leaves the
                // user on this screen.
                val request = createTripRequest(currState.quotation)
                val bookingResponse = createTripUseCase(request)
                val orderId = bookingResponse.orderId
                trackBookingPlaced(
                    orderId = orderId,
                    vehicleId = bookingData.vehicle.id,
                    geoRegionId = bookingData.geoRegionBookingRepo.geoRegionId
                )
                trackTwoWheelerBooking(orderId, bookingData.vehicle.id)
                notifyDeliveryNoteIfRequested()
                backHandler.onScheduleBookingSuccess(
                    bookingData.scheduleBookingData,
                    bookingData.vehicle.displayName
                )
            }

            suspend fun initiateBookingWithCaution() {
                // Any exception from the caution step or from booking is caught here, so it never
                // reaches the tap collector. A CreateTalraTroError shows its own message.
                // Everything else, including a missing payment mode, goes to errorHandler.
                try {
                    showCautionAndBook { initiateBooking() }
                } catch (ex: Exception) {
                    handleBookingError(ex)
                }
            }

            private fun trackBookingPlaced(
                orderId: Int,
                vehicleId: Int,
                geoRegionId: Int?
            ) {
                // adHoc is true only when a DeliveryNoteVas is selected and at least one of its
                // entries is requested. With no such VAS it is false.
                val adHoc = currState
                    .selectedVas
                    .filterIsInstance<ValueAddedService.DeliveryNoteVas>()
                    .firstOrNull()
                    ?.list
                    ?.any { it.isRequested }
                    ?: false
                val insurance = currState
                    .selectedVas
                    .filterIsInstance<ValueAddedService.InsuranceVas>()
                    .firstOrNull()
                    ?.isRequested
                    ?: false
                analytics.trackBookingSuccess(
                    orderId,
                    bookingData.vehicle.id,
                    bookingData.vehiclePos,
                    adHoc,
                    insurance,
                    coinsHelper.maybeGetAppliedCoins(currState) ?: 0,
                    computeSavedAmount(),
                )
                // A missing uuid is sent as an empty string rather than null.
                val customerUuid = bookingData.customerProfileRepo.lastValue.uuid.orEmpty()
                // The trip-placed event is sent only when the quotation has a fare. Without a fare
                // it is skipped silently.
                currState.quotation.fare?.let { fare ->
                    analytics.trackTripPlaced(
                        customerUuid,
                        vehicleId.toString(),
                        geoRegionId?.toString(),
                        orderId,
                        currState.selectedGoodsType,
                        fare.fare
                    )
                }
            }

            private fun notifyDeliveryNoteIfRequested() {
                // This fires whenever a DeliveryNoteVas is selected, even if none of its entries
                // is requested. The adHoc flag in trackBookingPlaced is stricter.
                val deliveryNoteRequested =
                    currState.selectedVas.any { it is ValueAddedService.DeliveryNoteVas }
                if (deliveryNoteRequested) {
                    deliveryNoteTracker.deliveryNoteOrderPlaced()
                }
            }

            private fun trackTwoWheelerBooking(orderId: Int, vehicleId: Int) {
                val country = AppConfig.country
                // Every country other than REGION_ONE is checked against the region-two id list.
                when (country) {
                    Country.Region.REGION_ONE -> trackRegionOneTwoWheeler(orderId, vehicleId)
                    else -> trackRegionTwoTwoWheeler(orderId, vehicleId)
                }
            }

            private fun trackRegionOneTwoWheeler(orderId: Int, vehicleId: Int) {
                if (!regionOneTwoWheelerIds.contains(vehicleId)) return
                analytics.trackTwoWheelerBookingSuccess(orderId)
            }

            private fun trackRegionTwoTwoWheeler(orderId: Int, vehicleId: Int) {
                if (!regionTwoTwoWheelerIds.contains(vehicleId)) return
                analytics.trackTwoWheelerBookingSuccess(orderId)
            }

            private fun getAllSelectedVas(): List<ValueAddedService> {
                val loaderValueAddedServices = currState
                    .selectedLoaderVas
                    ?.toValueAddedService()
                // The loader VAS, if one is selected, comes first. A null loader is dropped, so
                // the list may hold only the other selected VAS.
                return listOfNotNull(loaderValueAddedServices) + currState.selectedVas
            }

            suspend fun invoke() {
                collectSafeForeground(actions.onBookBtnTap()) { handleBookingTap() }
            }

            inner class TripInfoProceedListener : TripInfoListener {

                override fun proceed(tripInfo: String) {
                    // proceed cannot suspend, so booking is launched on the interactor's own
                    // scope. It goes through the same caution and error handling as a direct
                    // booking.
                    val scope = this@ScheduleBookingCheckoutInteractor
                    scope.launch { initiateBookingWithCaution() }
                }
            }
        }
    }

    companion object {
        /**
         * These are the vehicle ids that count as two-wheelers for each region. A booking fires
         * the two-wheeler event only on an exact id match.
         */
        private val regionOneTwoWheelerIds = listOf(83, 97)
        private val regionTwoTwoWheelerIds = listOf(7, 8)
    }
}
