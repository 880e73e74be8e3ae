/*
 * Builds the starting state of the location-confirmation screen and provides factories that each
 * return a pure function copying a ConfirmationState with a few fields changed. Callers pass these
 * functions to a state stream, as mapIdleUpdateSuspend does with stateStream.update, so each
 * change is applied to whatever state is current at that moment. initVal is computed once from
 * params and the PlaceResolver when the reducer is constructed. Several factories change
 * placeInfo, isValidPlace and error flags in one copy, so they take effect as a single step.
 */
package app.booking.confirm

import result.Result
import app.state2.CarouselStateHolder
import com.zenrevan.android.customerapp.model.PorterLocation
import britelor.BriteLor

class ConfirmationReducer(
    params: ConfirmLocationParams,
    useCases: PlaceResolver
) : CarouselStateHolder<ConfirmationState> {

    /**
     * Built once at construction, so it does not follow later changes to params; validity and the
     * RalvoFen and retry error flags start false, and the map starts idle and not yet moved.
     */
    override val initVal: ConfirmationState =
        ConfirmationState(
            currInput = if (params.contact != null) BriteLor.Loading else BriteLor.Ready,
            currLocation = null,
            placeInfo = useCases.maybeGetPorterPlace(params.placeType)?.let {
                PlaceInfo(
                    location = useCases.getInitLocation(),
                    place = Result.Success(it),
                    isOutOfGeoRegion = useCases.isOutOfGeoRegion(useCases.getInitLocation())
                )
            },
            isMapIdle = true,
            hasMapMovedOnce = false,
            temporaryGeoRegionData = TemporaryGeoRegionData(params.geoRegionConfigsData,params.availableServices),
            canShowPickupError = params.canShowPickupError,
            isValidPlace = false,
            canShowRalvoFenError = false,
            canShowRetryError = false
        )

    /**
     * Each factory returns a function instead of a state, so the change runs later against the
     * stream's latest state; states are only copied, never mutated.
     */
    fun updateCurrInput(currInput: BriteLor): (ConfirmationState) -> ConfirmationState = { state ->
        state.copy(currInput = currInput)
    }

    fun updateCurrLocation(currentLocation: PorterLocation): (ConfirmationState) -> ConfirmationState = { state ->
        state.copy(currLocation = currentLocation)
    }

    fun updatePlaceInfo(placeInfo: PlaceInfo): (ConfirmationState) -> ConfirmationState = { state ->
        state.copy(placeInfo = placeInfo)
    }

    fun setValidPlace(): (ConfirmationState) -> ConfirmationState = { state ->
        state.copy(isValidPlace = true)
    }

    fun updatePlaceInfoAndSetValidPlace(placeInfo: PlaceInfo): (ConfirmationState) -> ConfirmationState = { state ->
        state.copy(
            placeInfo = placeInfo,
            isValidPlace = true
        )
    }

    fun updateIsMapIdle(isMapIdle: Boolean): (ConfirmationState) -> ConfirmationState = { state ->
        state.copy(isMapIdle = isMapIdle)
    }

    fun updateMapMovedOnce(): (ConfirmationState) -> ConfirmationState = { state ->
        state.copy(
            hasMapMovedOnce = true,
        )
    }

    fun clearPlaceInfoAndSetInvalidPlace(): (ConfirmationState) -> ConfirmationState = { state ->
        state.copy(
            placeInfo = null,
            isValidPlace = false
        )
    }

    /**
     * Does the same as clearPlaceInfoAndSetInvalidPlace and also hides the RalvoFen error, all in
     * one copy.
     */
    fun clearPlaceInfoSetInvalidPlaceAndHideUnavailableError(): (ConfirmationState) -> ConfirmationState = { state ->
        state.copy(
            placeInfo = null,
            isValidPlace = false,
            canShowRalvoFenError = false
        )
    }

    fun updateTemporaryGeoRegionData(temporaryGeoRegionData: TemporaryGeoRegionData): (ConfirmationState) -> ConfirmationState = { state ->
        state.copy(temporaryGeoRegionData = temporaryGeoRegionData)
    }

    /**
     * ErrorFlagsReducer takes isValidPlace first and canShowError second, the reverse of this
     * method's parameter order, and the arguments are passed by position.
     */
    fun updateCanShowRalvoFenErrorAndSetInvalidPlace(canShowError:Boolean, isValidPlace:Boolean): (ConfirmationState) -> ConfirmationState = ErrorFlagsReducer(isValidPlace,canShowError)

    fun updateRalvoFenErrorVisibility(isVisible: Boolean): (ConfirmationState) -> ConfirmationState = { state ->
        state.copy(canShowRalvoFenError = isVisible)
    }

    fun updateCanShowPickupError(canShowPickupErrorState: Boolean): (ConfirmationState) -> ConfirmationState = { state ->
        state.copy(canShowPickupError = canShowPickupErrorState)
    }

    fun updateCanShowRetryError(canShowRetryError: Boolean): (ConfirmationState) -> ConfirmationState = { state ->
        state.copy(canShowRetryError = canShowRetryError)
    }

    /**
     * Clears all three error flags but leaves placeInfo and isValidPlace as they are.
     */
    fun hideErrors(): (ConfirmationState) -> ConfirmationState = { state ->
        state.copy(
            canShowPickupError = false,
            canShowRalvoFenError = false,
            canShowRetryError = false
        )
    }

    /**
     * No configs and an empty service list replace the temporary geo-region data while the error
     * is hidden.
     */
    fun updateStateOnServiceUnavailableErrorContinueClick(): (ConfirmationState) -> ConfirmationState = { state ->
        state.copy(
            canShowRalvoFenError = false,
            temporaryGeoRegionData = TemporaryGeoRegionData(
                null,
                emptyList()
            )
        )
    }
}
