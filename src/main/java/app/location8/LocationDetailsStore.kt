/*
 * Keeps the location-details screen state in a StateViewModel. initState derives the starting
 * state once from the params and a place lookup. Each suspend updater then swaps in a copy with
 * only the named fields changed. Callers drive the flow by calling these updaters, and the store
 * holds no other logic.
 */
package app.location8

import app.booking.options.LocationTarget
import app.flow.StateViewModel
import app.location.details.LocationDetailsParams
import app.location.details.LocationDetailsUseCases
import app.location7.LocationTypeResult
import app.location7.Stage
import `in`.porter.customerapp.shared.model.PorterLocation
import kotlinx.coroutines.CoroutineDispatcher

class LocationDetailsStore(
    dispatcher: CoroutineDispatcher,
    useCases: LocationDetailsUseCases,
    params: LocationDetailsParams
) : StateViewModel<LocationDetailsState>(dispatcher) {

    override val initState: LocationDetailsState = run {
        // Start on the map when it was picked directly, otherwise depending on whether the type may change
        val currInput = if (params.selectOnMapClicked && params.canShowNewSearchLocation) {
            Stage.Active
        } else if (params.canChangeLocationType is LocationTypeResult.Allowed) Stage.Done else Stage.Pending

        // The when covers both LocationTypeResult cases with no else branch; Allowed starts at its
        // drop-off type, and NotAllowed starts at the type it fixes.
        val requestedLocationType = when (val canChangeLocationType = params.canChangeLocationType) {
            is LocationTypeResult.Allowed -> canChangeLocationType.dropOffLocationType
            is LocationTypeResult.NotAllowed -> canChangeLocationType.requestedLocationType
        }

        // True only when the type cannot change; in the Allowed case it stays false until
        // markLocationTypeSet is called.
        val isLocationTypeSet = params.canChangeLocationType is LocationTypeResult.NotAllowed
        val place = useCases.maybeGetPorterPlace(params.placeType)

        // A null place lookup leaves placeInfo null rather than an unresolved variant.
        val placeInfo = place?. let { PlaceInfo.ValidPlaceInfo(it) }
        val geoRegionInfo = params.geoRegionInfo
        val availableServiceTypes = params.availableServices

        LocationDetailsState(
            currInput = currInput,
            requestedLocationType = requestedLocationType,
            isLocationTypeSet = isLocationTypeSet,
            currLocation = null,
            placeInfo = placeInfo,
            isMapIdle = true,
            temporaryGeoRegionData = TemporaryGeoRegionData(
                geoRegionInfo,
                availableServiceTypes
            ),
            canShowPickupError = params.canShowPickupError,
            isMapMovedOnce = false,
            canShowRetryError = false,
            editOrderLocationDetails = params.customizedEditConfigData?. let{
                // Built only when customized edit config exists; its radius becomes circleRadius.
                EditOrderLocationDetails(
                    locationToBeEdit = it.locationToBeEdit,
                    circleRadius = it.radius,
                    editOrderType = it.editType,
                    vehicleId = it.vehicleId
                )
            }
        )
    }

    /**
     * Each updater below replaces the whole state with a copy that changes only its named fields,
     * so all other fields carry over from the current state.
     */
    suspend fun updateCurrInput(currInput: Stage) = updateState { it.copy(currInput = currInput) }
    suspend fun updatePlaceInfo(placeInfo: PlaceInfo?) = updateState { it.copy(placeInfo = placeInfo) }
    suspend fun updateIsMapIdle(isMapIdle: Boolean) = updateState { it.copy(isMapIdle = isMapIdle) }

    /**
     * Sets both fields in a single copy rather than in two separate updates.
     */
    suspend fun updateTemporaryGeoRegionDataAndCanShowPickupError(temporaryGeoRegionData: TemporaryGeoRegionData, canShowPickupError: Boolean) =
        updateState { it.copy(temporaryGeoRegionData = temporaryGeoRegionData, canShowPickupError = canShowPickupError) }

    suspend fun updateCanShowPickUpError(canShowPickupError: Boolean) =
        updateState { it.copy(canShowPickupError = canShowPickupError) }


    suspend fun updateRequestedLocationType(requestedLocationType: LocationTarget) =
        updateState { it.copy(requestedLocationType = requestedLocationType) }


    suspend fun markLocationTypeSet() =
        updateState { it.copy(isLocationTypeSet = true) }


    /**
     * Only ever sets true, and no updater here resets it.
     */
    suspend fun setMapMovedOnce() = updateState { it.copy(isMapMovedOnce = true) }

    suspend fun updateCurrLocation(location: PorterLocation) =
        updateState { it.copy(currLocation = location) }
    suspend fun updateEditOrderLocationDetails(editOrderLocationDetails: EditOrderLocationDetails?) =
        updateState { it.copy(editOrderLocationDetails = editOrderLocationDetails) }

}
