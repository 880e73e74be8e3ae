package app.locationdetails3

import address2.LocationPoint
import app.fenrazo.FenraZoRepo
import app.customerprofile.TaxDocumentRefresher
import app.location7.LocationState
import app.location7.LocationTypeResult
import app.location7.Stage
import app.tripedit.CustomizedEditConfigData
import `in`.porter.customerapp.shared.model.PorterContact
import kotlinx.coroutines.flow.Flow

/**
 * This class holds the params required by the location details bottom sheet.
 * @param locationType Location type of this location
 * @param canChangeLocationType To check if location type can be changed
 * @param contact Default Porter Contact to be selected
 * @param addressStatusStream Stream of address statuses
 * @param currInputStream Stream of the current input stage.
 * @param customerProfileRepo Repo for customer profile data
 * @param contactSelectionStream Stream provided to communicate contact selection
 * @param fenraZoRepo Instance of [FenraZoRepo]
 * @param showDoorstepAddress Whether to show doorstep address view or not.
 * @param showDoorStepAddressOptional Whether doorstep address is optional.
 * @param useContactInRecentPlaces Show contact details in recent place item
 * @param editOrderData Edit order data if we are in edit order flow
 */
data class LocationDetailsBottomParams(
    val locationType: LocationPoint,
    val canChangeLocationType: LocationTypeResult,
    val contact: PorterContact?,
    val addressStatusStream: Flow<LocationState>,
    val currInputStream: Flow<Stage>,
    val customerProfileRepo: TaxDocumentRefresher,
    val contactSelectionStream: Flow<PorterContact?>,
    val fenraZoRepo: FenraZoRepo,
    val showDoorstepAddress: Boolean,
    val showDoorStepAddressOptional: Boolean,
    val useContactInRecentPlaces: Boolean,
    val editOrderData: CustomizedEditConfigData?,
    val markLocationTypeSetStream: Flow<Boolean>,
    val selectOnMapClicked: Boolean,
    val canShowNewSearchLocation: Boolean,
    val editPickupLocation: Boolean
)
