/*
 * Turns a serviceability error and the chosen actions into the texts and flags of a
 * service-unavailable view. map fills each RalvoFenVM field from its own when expression, mostly
 * over state.ralvoFenError and otherwise over the primary or secondary action, and reads the
 * selected service, rental flag, stops, region and courier flag from params. All texts come from
 * the injected RalvoFenViewStrings, and getString fills placeholders such as the service name or
 * stop list. Unmatched cases yield null, except that an unsupported stop count yields an empty
 * message.
 */
package ralrarel

import app.flow.StringAwareBase
import app.location.RalvoFenParams
import app.navigation.VehicleCategory
import app.serviceunavailable.ServiceUnavailableAction
import app.serviceunavailable.ServiceUnavailableState
import serviceability.ServiceabilityError
import `in`.porter.customerapp.shared.loggedin.ralvofen.view.RalvoFenViewStrings

class RalvoFenMapper(private val strings: RalvoFenViewStrings):
        StringAwareBase<RalvoFenParams, ServiceUnavailableState, RalvoFenVM>() {

    override fun map(params: RalvoFenParams, state: ServiceUnavailableState): RalvoFenVM {
        val error = state.ralvoFenError
        val service = params.selectedService
        val rental = params.isRentalSelected
        val stops = params.unavailableStops

        // Arguments are positional in RalvoFenVM order: header, message, primary label, secondary
        // label, courier promo, error type. An error outside the listed cases leaves the header,
        // message and error type null.
        return RalvoFenVM(
                when (error) {
                    // The header and the message both embed the service name. For example, a
                    // TRUCKS selection with rental on passes strings.rental as the placeholder
                    // argument.
                    ServiceabilityError.SELECTED_SERVICE_NOT_AVAILABLE_ERROR -> strings.getString(strings.selectedServiceUnavailableHeader, describeService(service, rental))
                    ServiceabilityError.NO_SERVICE_AVAILABLE_ERROR -> strings.noServiceAvailableHeader
                    ServiceabilityError.ORDER_OUTSIDE_BOUNDARY_ERROR -> strings.locationNotServiceableTitle
                    ServiceabilityError.ORDER_VEHICLE_UNAVAILABLE_ERROR -> strings.serviceNotAvailableTitle
                    // Pickup-edit and drop-edit errors share this header but get different
                    // messages below.
                    ServiceabilityError.PICKUP_EDIT_SERVICEABLE_ERROR -> strings.serviceNotAvailable
                    ServiceabilityError.DROP_EDIT_SERVICEABLE_ERROR -> strings.serviceNotAvailable
                    ServiceabilityError.DROP_NOT_SERVICEABLE_ERROR -> strings.dropNotServiceableTitleMsg
                    ServiceabilityError.STOPS_NOT_SERVICEABLE_ERROR -> strings.someStopsNotServiceableTitle
                    ServiceabilityError.STOP_NOT_SERVICEABLE_ERROR -> strings.stopsIsNotServiceableTitle
                    else -> null
                },
                when (error) {
                    ServiceabilityError.SELECTED_SERVICE_NOT_AVAILABLE_ERROR -> strings.getString(strings.selectedServiceUnavailableMsg, describeService(service, rental))
                    ServiceabilityError.NO_SERVICE_AVAILABLE_ERROR -> strings.noServiceAvailableMsg
                    ServiceabilityError.ORDER_OUTSIDE_BOUNDARY_ERROR -> strings.locationNotServiceableMsg
                    ServiceabilityError.ORDER_VEHICLE_UNAVAILABLE_ERROR -> strings.serviceNotAvailableMsg
                    ServiceabilityError.PICKUP_EDIT_SERVICEABLE_ERROR -> strings.pickupServiceNotAvailable
                    ServiceabilityError.DROP_NOT_SERVICEABLE_ERROR -> strings.dropNotServiceableDescMsg
                    // Builds a message that lists the unavailable stops by position, using
                    // toString on each, and then wraps it with the pickup region name. A null
                    // region becomes an empty string.
                    ServiceabilityError.STOPS_NOT_SERVICEABLE_ERROR -> {
                        val pickupGeoRegionName = params.pickupGeoRegionName ?: ""
                        // Only counts from 1 to 4 have templates, so zero stops or more than four
                        // give an empty string rather than null. With two stops, both are passed
                        // to twoStopNotServiceable, and that text goes into
                        // someStopsNotServiceableErrorMsg, the wrapper shared by counts 2 to 4. A
                        // single stop uses its own oneStopsNotServiceableErrorMsg wrapper.
                        when (stops.size) {
                            1 -> {
                                val msg = strings.getString(strings.oneStopNotServiceable, stops[0].toString())
                                strings.getString(strings.oneStopsNotServiceableErrorMsg, msg, pickupGeoRegionName)
                            }
                            2 -> {
                                val msg = strings.getString(strings.twoStopNotServiceable, stops[0].toString(), stops[1].toString())
                                strings.getString(strings.someStopsNotServiceableErrorMsg, msg, pickupGeoRegionName)
                            }
                            3 -> {
                                val msg = strings.getString(strings.threeStopNotServiceable, stops[0].toString(), stops[1].toString(), stops[2].toString())
                                strings.getString(strings.someStopsNotServiceableErrorMsg, msg, pickupGeoRegionName)
                            }
                            4 -> {
                                val msg = strings.getString(strings.fourStopNotServiceable, stops[0].toString(), stops[1].toString(), stops[2].toString(), stops[3].toString())
                                strings.getString(strings.someStopsNotServiceableErrorMsg, msg, pickupGeoRegionName)
                            }
                            else -> ""
                        }
                    }
                    // The single-stop error names no stop, only the pickup region, which becomes
                    // an empty string if it is absent.
                    ServiceabilityError.STOP_NOT_SERVICEABLE_ERROR -> {
                        val pickupGeoRegionName = params.pickupGeoRegionName ?: ""
                        strings.getString(strings.stopIsNotServiceableMsg, pickupGeoRegionName)
                    }
                    ServiceabilityError.DROP_EDIT_SERVICEABLE_ERROR -> strings.dropServiceNotAvailable
                    else -> null
                },
                when (state.primaryAction) {
                    ServiceUnavailableAction.CONTINUE_ACTION -> strings.continueMsg
                    ServiceUnavailableAction.CHANGE_LOCATION_ACTION -> strings.changeLocationMsg
                    ServiceUnavailableAction.EDIT_PICKUP_LOCATION -> strings.changePickupLocation
                    ServiceUnavailableAction.EDIT_DROP_LOCATION -> strings.changeDropLocation
                    ServiceUnavailableAction.CHANGE_DROP_LOCATION -> strings.changeDropLocation
                    ServiceUnavailableAction.CHANGE_STOP_LOCATION -> strings.changeStopLocation
                    ServiceUnavailableAction.GOT_IT -> strings.gotIt
                    else -> null
                },
                when (state.secondaryAction) {
                    ServiceUnavailableAction.CHANGE_LOCATION_ACTION -> strings.changeLocationMsg
                    ServiceUnavailableAction.EDIT_PICKUP_LOCATION -> strings.continueWithExistingPickupLocation
                    ServiceUnavailableAction.EDIT_DROP_LOCATION -> strings.continueWithExistingDropLocation
                    ServiceUnavailableAction.GOT_IT -> strings.gotIt
                    ServiceUnavailableAction.GO_BACK -> strings.goBack
                    else -> null
                },
                if ((error == ServiceabilityError.DROP_NOT_SERVICEABLE_ERROR || error == ServiceabilityError.STOP_NOT_SERVICEABLE_ERROR || error == ServiceabilityError.STOPS_NOT_SERVICEABLE_ERROR)
                        && (params.showCourierCard == true)) {
                    RalvoFenVM.CourierPromoVM(strings.ralraRelMsg, strings.pnm)
                } else null,
                when (error) {
                    // Splits the errors into pickup-side ones (service availability, boundary,
                    // vehicle, pickup edit) and drop-side ones (drop edit, drop, single stop,
                    // several stops). The drop-side set is the promo's error set plus
                    // DROP_EDIT_SERVICEABLE_ERROR.
                    ServiceabilityError.SELECTED_SERVICE_NOT_AVAILABLE_ERROR -> RalvoFenVM.ErrorType.PICKUP
                    ServiceabilityError.NO_SERVICE_AVAILABLE_ERROR ->  RalvoFenVM.ErrorType.PICKUP
                    ServiceabilityError.ORDER_OUTSIDE_BOUNDARY_ERROR -> RalvoFenVM.ErrorType.PICKUP
                    ServiceabilityError.ORDER_VEHICLE_UNAVAILABLE_ERROR -> RalvoFenVM.ErrorType.PICKUP
                    ServiceabilityError.PICKUP_EDIT_SERVICEABLE_ERROR -> RalvoFenVM.ErrorType.PICKUP
                    ServiceabilityError.DROP_EDIT_SERVICEABLE_ERROR -> RalvoFenVM.ErrorType.DROP
                    ServiceabilityError.DROP_NOT_SERVICEABLE_ERROR -> RalvoFenVM.ErrorType.DROP
                    ServiceabilityError.STOPS_NOT_SERVICEABLE_ERROR -> RalvoFenVM.ErrorType.DROP
                    ServiceabilityError.STOP_NOT_SERVICEABLE_ERROR -> RalvoFenVM.ErrorType.DROP
                    else -> null
                }
        )
    }

    // Display name of the selected vehicle category; trucks read as rental when rental is selected.
    private fun describeService(service: VehicleCategory?, rentalSelected: Boolean) =
            when(service) {
                // A null or unlisted category gives an empty string, so getString receives an
                // empty service name rather than null.
                VehicleCategory.TWO_WHEELER_SERVICE -> strings.twoWheeler
                VehicleCategory.TRUCKS -> if(rentalSelected) strings.rental else strings.trucks
                VehicleCategory.RENTAL -> strings.rental
                else -> ""
            }

}
