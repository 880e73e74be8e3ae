package `in`.porter.customerapp.shared.review.checkout

import app.checkout5.CheckoutParams
import app.booking.strings.CheckoutEvents
import app.booking.strings.CheckoutScreenState
import app.booking.strings.ReviewBookingMapper
import app.checkout3.CheckoutState
import app.country3.CountryRepo
import app.promo3.CouponAppliedAlertVMMapper
import currency.toCurrencyString
import app.loggedin.usecases.HasBusinessCustomerDetails
import app.coroutines.DispatcherProvider
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.QuotationFare
import `in`.porter.customerapp.shared.review.checkout.repos.loadassistawareness.RalvaTixAwarenessCount
import `in`.porter.customerapp.shared.root.entities.Vehicle
import `in`.porter.customerapp.shared.root.webview.entities.PorterAssistFlowQueryParams
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import app.customer.Place2
import app.address2.Address2
import valueaddedservice.ValueAddedService
import vasanalytics.vasAnalyticsSource

class CheckoutInteractor(
    private val params: CheckoutParams,
    private val listener: CheckoutScreenListener,
    private val checkoutActions: CheckoutEvents,
    private val checkoutMessages: ReviewBookingMapper,
    private val analytics: CheckoutAnalyticsTracker,
    private val detailsProvider: HasBusinessCustomerDetails,
    private val couponAppliedAlertVMMapper: CouponAppliedAlertVMMapper,
) : BaseStateVMInteractor<CheckoutParams, CheckoutState, CheckoutScreenState>() {

    inner class ChangeSlotTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(checkoutActions.didTapChangeSlotButton()) {
                listener.openChangeSlot()
            }
        }
    }

    inner class EditGstFromDetailsHandler {
        suspend operator fun invoke() {
            collectSafeForeground(checkoutActions.onEditGstTapFromDetailsSection()) {
                launchAddGst(mode = AddGstVMData.AddGstMode.EDIT_MODE)
            }
        }
    }

    inner class AddGstFromDetailsHandler {
        suspend operator fun invoke() {
            collectSafeForeground(checkoutActions.onAddGstTapFromDetailsSection()) {
                launchAddGst(mode = AddGstVMData.AddGstMode.ADD_MODE)
            }
        }
    }

    inner class ActionButtonTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(checkoutActions.didTapActionButton()) {
                listener.launchBooking()
            }
        }
    }

    inner class GoodsTypeTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(checkoutActions.onChangeGoodsTypeTap()) {
                listener.onChangeGoodsTypeTap()
            }
        }
    }

    inner class AddGstTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(checkoutActions.onAddGstTap()) {
                launchAddGst(mode = AddGstVMData.AddGstMode.ADD_MODE)
            }
        }
    }

    inner class EmptyHandler

    inner class AddPorterAssist {
        suspend operator fun invoke() {
            val vehicle: Vehicle = params.vehicle
            val fare: QuotationFare? = params.quotation.fare
            val selectedCity = params.geoRegionBookingRepo.getGeoRegionId()
            // The route must hold at least one pickup and one drop-off, or first() and last()
            // below throw NoSuchElementException.
            val routeAddresses = params.routeAddresses

            // The porter assist flow is built from the first pickup and the last drop-off.
            val firstPickupAddress = routeAddresses.filterIsInstance<Address2.PickUpAddress>().first().let {
                Address2.PickUpAddress(uuid = it.uuid, address = it.address)
            }
            val lastDropOffAddress = routeAddresses.filterIsInstance<Address2.DropOffAddress>().last().let {
                Address2.DropOffAddress(uuid = it.uuid, address = it.address)
            }
            // Without goods info the goods type is sent as an empty string.
            val goodsType = params.initGoodsInfo?.goodsType?.name.orEmpty()
            // Without a fare the amount becomes the country's currency symbol followed by " ...".
            val amount = fare?.fare?.toCurrencyString()
                ?: (CountryRepo.country.currencySymbol + " ...")

            val queryParams = PorterAssistFlowQueryParams(
                city = selectedCity.toString(),
                porterAssistEnabledVehicleId = vehicle.id.toString(),
                pickupLat = firstPickupAddress.address.place.location.lat.toString(),
                pickupLng = firstPickupAddress.address.place.location.lng.toString(),
                pickupLocation = firstPickupAddress.address.place.addressText(),
                dropLat = lastDropOffAddress.address.place.location.lat.toString(),
                dropLng = lastDropOffAddress.address.place.location.lng.toString(),
                dropLocation = lastDropOffAddress.address.place.addressText(),
                senderName = firstPickupAddress.address.contact.name,
                senderMobileNumber = firstPickupAddress.address.contact.mobile,
                receiverName = lastDropOffAddress.address.contact.name,
                receiverMobileNumber = lastDropOffAddress.address.contact.mobile,
                goodsType = goodsType,
                amount = amount,
                vehicleId = vehicle.id.toString(),
            )
            // The map is built on the IO dispatcher, and the request below only runs once it has
            // returned.
            val queryParamsMap = withContext(DispatcherProvider.ioDispatcher) {
                QueryParamsMapJob(queryParams).invoke()
            }

            listener.onAddPorterAssistRequest(
                params.appConfigBookingRepo.lastValue.porterAssistDeepLink,
                queryParamsMap
            )
            // Logged after the request goes to the listener, with the map as extras.
            logger.info(
                extras = queryParamsMap,
                message = { queryParams.toString() },
                tag = "CheckoutInteractor",
            )
        }

        // Appends the sub-locality and locality, when present, to the address.
        private fun Place2.addressText(): String {
            // For example, address "12 Main St" with sub-locality "Ring Rd" and locality "Pune"
            // gives "12 Main St, Ring Rd, Pune". A null part is skipped.
            var response = this.address
            this.subLocality?.let {
                response = "$response, $it"
            }
            this.locality?.let {
                response = "$response, $it"
            }

            return response
        }
    }

    inner class CheckoutStateMapper {
        suspend operator fun invoke() {
            val ralvaTixCount: RalvaTixAwarenessCount? = params.mutableRalvaTixAwarenessCountRepo.value
            // A missing count is treated as 0, so any frequency of zero or more logs on first
            // display.
            val currentCount = ralvaTixCount?.count ?: 0

            val shouldLogAwareness = params.vehicle.porterAssistInfo?.awareness?.let {
                // Logs awareness while the stored count has not passed the frequency, e.g.
                // frequency 3 with count 3 logs and count 4 does not. A vehicle without
                // porterAssistInfo or awareness never logs.
                it.frequency >= currentCount
            } ?: false

            analytics.logRalvaTixTileDisplayed(
                isRalvaTixTileDisplayed = checkoutMessages.isLargeTileAwarenessShown && shouldLogAwareness,
                customerProfileDetails = detailsProvider.invoke(),
            )

            collectSafeForeground(checkoutActions.onAddPorterAssistTap()) {
                // The click is recorded before the porter assist flow starts, on every tap.
                maybeRecordPorterAssistVasClicked()
                // Each tap builds a fresh handler and invokes it.
                AddPorterAssist()()
            }
        }

        // Only recorded when several value added services are offered; logs the tile's position.
        private fun maybeRecordPorterAssistVasClicked() {
            if (params.isMultipleVasFeatureEnabled) {
                // indexOfFirst gives -1 when porter assist is not among the offered services, and
                // that -1 is logged as the position.
                val position = currState.availableValueAddedService
                    .indexOfFirst { it is ValueAddedService.PorterAssist }
                analytics.logVasAddClick("porter_assist", vasAnalyticsSource(this@CheckoutInteractor), position)
            }
        }
    }

    inner class StateChangeObserver {
        suspend operator fun invoke() {
            // distinctUntilChanged makes the callback run only when the applied coins differ from
            // the last value, not on every state update.
            collectSafeForeground(
                stateStream.map { it.appliedCoins }
                    .distinctUntilChanged()
            ) { appliedCoins ->
                onAppliedCoinsChanged(appliedCoins)
            }
        }
    }

    inner class DistinctStateObserver {
        suspend operator fun invoke() {
            // Runs only when the applied coupon differs from the last value.
            collectSafeForeground(
                stateStream.map { it.appliedCoupon }
                    .distinctUntilChanged()
            ) { appliedCoupon ->
                onAppliedCouponChanged(appliedCoupon)
            }
        }
    }

    inner class BackTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(checkoutActions.didTapBack()) {
                // The back press is logged before the listener handles it.
                logBackPress()
                listener.onBackPress()
            }
        }
    }
}
