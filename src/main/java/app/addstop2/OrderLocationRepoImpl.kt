package app.addstop2

import address.ContactAddress
import app.stops.Location2
import app.stops.StopMode
import app.environment3.generateUUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * - Depending on the [stopMode] the initial list holds the pickup [ContactAddress] followed by:
 *      - [StopMode.ZeroStopMode]: the waypoint addresses
 *      - [StopMode.OneStopMode]: the waypoint addresses + null
 *      - [StopMode.TwoStopMode]: null + null
 *
 * - [deleteItem] removes the item with the given uuid.
 *
 * - [insertEmptyItem] will add a new empty item at the end of the classified locations list.
 *
 * - [updateItem] will update the contact address of the item with the given uuid in the [classifiedLocations] atom.
 *
 * - We can get ([getLastValue]) or get ([getUpdatedBriveTor]) the internal classified locations list where the Pickup and Waypoints
 *      are clearly distinguished from one another - with the Pickup being a non-optional [ContactAddress] and the waypoints
 *      being optional [ContactAddress]. Additionally, each item is tagged with a stop index where the Pickup is tagged as
 *      0 and the waypoints begin from 1 and sequentially increasing.
 */
class OrderLocationRepoImpl(
    stopMode: StopMode,
    coroutineContext: CoroutineContext
) : BriveTorEditor, CoroutineScope {

    private val scope = CoroutineScope(coroutineContext)

    private val classifiedLocations: MutableStateFlow<List<OrderLocationInternal>>
    = MutableStateFlow(buildInitialLocations(stopMode))

    data class OrderLocationInternal(val uuid: String, val contactAddress: ContactAddress?)

    /**
     * The order is the pickup, then the waypoint addresses, then the null placeholders: none for
     * ZeroStopMode, one for OneStopMode and two for TwoStopMode. For example, OneStopMode with
     * waypoints A and B gives [pickup, A, B, null].
     */
    private fun buildInitialLocations(startState: StopMode) : ArrayList<OrderLocationInternal> {
        val pickupPorterContactAddress = startState.pickUpPorterContactAddress

        val waypoints =
            when(startState) {
                is StopMode.OneStopMode -> startState.waypointContactAddress
                is StopMode.TwoStopMode -> listOf()
                is StopMode.ZeroStopMode -> startState.waypointContactAddress
        }

        // Every item gets a fresh uuid. Deletes and updates find items by uuid, not by position.
        val nonNullableContactPoints = arrayListOf<OrderLocationInternal>()

        // add 1 point, that is the pickup point
        nonNullableContactPoints.add(OrderLocationInternal(generateUUID(), pickupPorterContactAddress))

        waypoints.forEach { waypointDM ->
            nonNullableContactPoints.add(OrderLocationInternal(generateUUID(), waypointDM))
        }

        val nullableContactPoints = arrayListOf<OrderLocationInternal>()

        when(startState) {
            is StopMode.ZeroStopMode -> { }
            is StopMode.OneStopMode -> {
                nullableContactPoints.add(OrderLocationInternal(generateUUID(), null))
            }
            is StopMode.TwoStopMode -> {
                nullableContactPoints.add(OrderLocationInternal(generateUUID(), null))
                nullableContactPoints.add(OrderLocationInternal(generateUUID(), null))
            }
        }

        val allContactPoints = arrayListOf<OrderLocationInternal>()
        allContactPoints.addAll(nonNullableContactPoints)
        allContactPoints.addAll(nullableContactPoints)

        return allContactPoints
    }

    /**
     * The stop index is the list position and is worked out again on every read, so removing an
     * item shifts the later indices down. For example, [pickup, A, null] becomes PickUpLocation,
     * StopLocation(index 1) and EmptyStopLocation(index 2).
     */
    private fun mapInternalValue(locationsList: List<OrderLocationInternal>): List<Location2> =
        locationsList.mapIndexed { index, addressValue ->
            val contactAddress = addressValue.contactAddress
            when {
                index == 0 -> {
                    // Position 0 must hold an address. If the pickup was deleted, or updateAll was
                    // given a list that starts with an empty stop, this throws
                    // IllegalStateException on the next read.
                    checkNotNull(contactAddress) { "PorterContactAddress cannot be null for Pickup on AddStop screen" }
                    Location2.PickUpLocation(addressValue.uuid, contactAddress)
                }
                contactAddress == null -> Location2.EmptyStopLocation(addressValue.uuid, index)
                else -> Location2.StopLocation(addressValue.uuid, index, contactAddress)
            }
        }
    /**
     * The incoming index is dropped here, because mapInternalValue assigns it again from the
     * position.
     */
    private fun toInternal(stop: Location2): OrderLocationInternal =
        when (stop) {
            is Location2.EmptyStopLocation -> OrderLocationInternal(stop.uuid, null)
            is Location2.PickUpLocation -> OrderLocationInternal(stop.uuid, stop.contactAddress)
            is Location2.StopLocation -> OrderLocationInternal(stop.uuid, stop.contactAddress)
        }

    /**
     * Every item with a matching uuid is removed. An unknown uuid yields an equal list, and
     * StateFlow does not re-notify collectors for an equal value.
     */
    override fun deleteItem(uuid: String) {
        classifiedLocations.tryEmit(
            classifiedLocations.value.filterNot { it.uuid == uuid }
        )
    }

    /**
     * The new empty item always goes last, so its index equals the old list size.
     */
    override suspend fun insertEmptyItem() {
        classifiedLocations.tryEmit(
            classifiedLocations.value + OrderLocationInternal(generateUUID(), null)
        )
    }

    /**
     * An unknown uuid changes nothing. A matching pickup uuid gets its address replaced too.
     */
    override suspend fun updateItem(uuid: String, orderLocationValue: ContactAddress) {
        classifiedLocations.tryEmit(
            classifiedLocations.value.map {
                if (it.uuid == uuid) it.copy(contactAddress = orderLocationValue)
                else it
            }
        )
    }

    /**
     * This replaces the whole list, including its order. The first element is read as the pickup.
     */
    override suspend fun updateAll(newStops: List<Location2>) {
        classifiedLocations.tryEmit(newStops.map { toInternal(it) } )
    }

    override fun getValues(): Flow<List<Location2>> = classifiedLocations.map { mapInternalValue(it) }

    override fun getLastValue(): List<Location2> = mapInternalValue(classifiedLocations.value)

    /**
     * This only re-indexes the given list and leaves the stored state untouched.
     */
    override fun getUpdatedBriveTor(locations: List<Location2>): List<Location2> {
        return mapInternalValue(locations.map(::toInternal))
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
}
