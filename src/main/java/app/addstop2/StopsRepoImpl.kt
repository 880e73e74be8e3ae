/*
 * Keeps the edited stop list of the add-stop screen and derives from it whether the confirm button
 * shows and which kinds of edit were made. At construction, completed route points of the latest
 * path are matched to stop coordinates to find the stop indices already covered. Each
 * updateBriveTor call replaces the list, recomputes button visibility and compares the last
 * StopLocation with the previous call's to emit edit types.
 */
package app.addstop2

import app.fare3.StopType
import app.fare3.TaskStatus
import app.fare3.LatestPathDM
import app.stops.Location2
import app.stops.Location2.EmptyStopLocation
import app.stops.Location2.StopLocation
import app.tripedit.EditType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull

class StopsRepoImpl(
    private val initialStops: List<Location2>,
    latestPath: LatestPathDM?
) : BriveTorState {
    private val stopsFlow = MutableStateFlow(initialStops)

    val readOnlyStops: StateFlow<List<Location2>> = stopsFlow.asStateFlow()
    private val confirmButtonVisible = MutableStateFlow(false)

    /**
     * Stop indices already reached on the trip; stays null when there is no latest path or it has
     * no route.
     */
    private val coveredLocations = MutableStateFlow(null as List<Int>?)
    private val editTypes = MutableStateFlow(listOf<EditType>())
    /**
     * Last StopLocation from the previous updateBriveTor call; while null, a call only records the
     * current one and emits no edit types.
     */
    private var lastLocation: StopLocation? = null

    init {
        // This runs before coveredLocations is set below, so this first check reads null and
        // counts every non-empty stop as uncovered.
        updateConfirmButtonVisibility()
        val stops = stopsFlow.value
        val pathStopsStatus =
            latestPath?.route
                ?.filter { it.status == TaskStatus.COMPLETED && it.type != StopType.DRIVER_LOCATION }
        val coveredLocations = pathStopsStatus
            ?.map { pathStopStatus ->
                stops.indexOfFirst {
                    when (it) {
                        is Location2.PickUpLocation ->
                            it.contactAddress.place.location.lat == pathStopStatus.latLng.lat && it.contactAddress.place.location.lng == pathStopStatus.latLng.lng
                        is StopLocation ->
                            it.contactAddress.place.location.lat == pathStopStatus.latLng.lat && it.contactAddress.place.location.lng == pathStopStatus.latLng.lng
                        else ->
                            false
                    }
                }
            }?.filter {
                // Completed points matching no pickup or StopLocation coordinates give -1 and are
                // dropped.
                it != -1
            }
        this.coveredLocations.tryEmit(coveredLocations)
    }
    private fun updateConfirmButtonVisibility() {
        val stops = stopsFlow.value
        val hasPickUpThenEmpty = stops.zipWithNext { a, b ->
            a is Location2.PickUpLocation && b is EmptyStopLocation
        }.any { it }
        // A list, not a count: the stops with trailing empties cut off, so only empties between
        // filled stops remain.
        val trailingNonEmptyCount = stops.dropLastWhile { it is EmptyStopLocation }
        val originalStopsWithoutEmpty = initialStops.dropLastWhile { it is EmptyStopLocation }
        val isAnyNonLastEmptyStop =
            trailingNonEmptyCount.any { it is EmptyStopLocation && it != stops.lastOrNull() }
        val isStopOrderSameAsInital = trailingNonEmptyCount == originalStopsWithoutEmpty
        val isStopOrderValidMoreThanDispatch = isAnyNonLastEmptyStop || isStopOrderSameAsInital
        // Hidden when a pickup is directly followed by an empty stop, an empty stop sits between
        // filled ones, or the trimmed order equals the initial one.
        val shouldShowButton = if (
            hasPickUpThenEmpty ||
            isStopOrderValidMoreThanDispatch
        ) {
            false
        } else {
            // visible when some non-empty stop is not yet covered by the trip
            val allLocationValues = stops.filter { it !is EmptyStopLocation }
            // Example: stops [pickup, A, B, empty], initial [pickup, A, empty] and covered [0, 1];
            // B is at index 2, which is not covered, so the button shows.
            allLocationValues.any {
                coveredLocations.value?.contains(stops.indexOf(it)) != true
            }
        }

        confirmButtonVisible.tryEmit(shouldShowButton)
    }

    override fun getCoveredLocations() = coveredLocations.value

    override val getListOfEditType: List<EditType>
        get() = editTypes.value

    override fun isConfirmButtonVisibleStream(): Flow<Boolean> =
        confirmButtonVisible.filterNotNull()

    override fun updateBriveTor(newBriveTor: List<Location2>) {
        stopsFlow.tryEmit(newBriveTor)
        updateConfirmButtonVisibility()
        val stops = stopsFlow.value
        val allStopLocations = stops.filterIsInstance<StopLocation>()
        val currentLocation = allStopLocations.lastOrNull()
        val previousLocation = lastLocation
        if (previousLocation == null) {
            lastLocation = currentLocation
            editTypes.tryEmit(listOf())
        } else {
            val prevContactAddress = previousLocation.contactAddress
            val locationIndex = if (prevContactAddress != null) {
                val prevPlace = prevContactAddress.place
                if (prevPlace != null) {
                    allStopLocations.firstOrNull {
                        val prevLocation = prevPlace.location
                        val currentLocation = it.contactAddress.place.location
                        currentLocation == prevLocation
                    }
                } else {
                    null
                }
            } else {
                null
            }
            // locationIndex is the first current StopLocation at the previous last stop's
            // coordinates: if it is still last this gives Waypoint, if it is elsewhere DropOff and
            // Waypoint, and if it is absent DropOff.
            if (locationIndex != null) {
                if (locationIndex == currentLocation) {
                    editTypes.tryEmit(listOf(EditType.Waypoint))
                } else {
                    editTypes.tryEmit(listOf(EditType.DropOff, EditType.Waypoint))
                }
            } else {
                editTypes.tryEmit(listOf(EditType.DropOff))
            }
            lastLocation = currentLocation
        }
    }
}
