/*
 * Sets single location and pickup error flags on the shared HomeState by passing a copy lambda to
 * the store's updateReducerState, returning what that call yields.
 */
package booking.home.state

/**
 * Each setter changes one field, so every other field keeps the store's current value.
 */
class HomeStateUpdater2(private val reducer: HomeStateStore) {
    suspend fun setLocationServiceError(show: Boolean): HomeState {
        return reducer.updateReducerState { it.copy(isLocationServiceError = show) }
    }

    suspend fun setIsPickupPlaceError(show: Boolean): HomeState {
        return reducer.updateReducerState { it.copy(isPickupPlaceError = show) }
    }

    suspend fun setInitialLocationPresent(isInitialLocationPresent: Boolean): HomeState {
        return reducer.updateReducerState {
            it.copy(
                isInitialLocationPresent = isInitialLocationPresent
            )
        }
    }

    suspend fun setLocationPermissionError(show: Boolean): HomeState {
        return reducer.updateReducerState {
            it.copy(
                isLocationPermissionError = show
            )
        }
    }
}
