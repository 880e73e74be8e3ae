/*
 * Keeps polyline data and call counts for each crn, waypoint type and waypoint index in a string
 * key-value store. Every key joins a fixed prefix, the crn, the waypoint type's name and the
 * index, with nothing between them. Counts are stored as plain ints. Polyline data is turned into
 * JSON with the injected Json and the PolylineData serializer, and both encoding and decoding run
 * on the IO dispatcher.
 */
package app.crn

import `in`.porter.kmputils.locations.polylines.data.entities.PolylineData
import app.coroutines.DispatcherProvider
import app.prefs.StringKeyValueStore
import app.route.polyline.PolylineEtaInstrumentationParams.WaypointType
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

class PolylineEtaCacheImpl(
    private val userPrefs: StringKeyValueStore,
    private val json: Json
) : CrnDataStore {

    companion object {
        /**
         * The full key is this prefix, then the crn, the waypoint type name and the index. For crn
         * "abc" and index 2 that is "polyline_data_abc" followed by the type name and then "2".
         */
        private const val POLYLINE_DATA_KEY = "polyline_data_"
        private const val CALL_COUNT_KEY = "call_count_"
    }

    override suspend fun setCallCountForCRN(
        crn: String,
        waypointType: WaypointType,
        count: Int,
        waypointIndex: Int
    ) {
        // This must build exactly the key that getCallCountForCRN reads, or the stored count is
        // never found again.
        userPrefs.writeIntSuspend("$CALL_COUNT_KEY$crn${waypointType.name}$waypointIndex", count)
    }

    override suspend fun getCallCountForCRN(
        crn: String,
        waypointType: WaypointType,
        waypointIndex: Int
    ): Int? {
        return userPrefs.readIntSuspend("$CALL_COUNT_KEY$crn${waypointType.name}$waypointIndex")
    }

    override suspend fun getPolylineDataForCRN(crn: String, waypointType: WaypointType, waypointIndex: Int): PolylineData? {
        return withContext(DispatcherProvider.ioDispatcher) {
            // A missing string short-circuits to null without decoding. A stored string that is
            // not valid PolylineData JSON makes decodeFromString throw.
            userPrefs.readStringSuspend("$POLYLINE_DATA_KEY$crn${waypointType.name}$waypointIndex")?.let {
                json.decodeFromString(PolylineData.serializer(), it)
            }
        }
    }

    override suspend fun setPolylineDataForCRN(crn: String, waypointType: WaypointType, data: PolylineData, waypointIndex: Int) {
        withContext(DispatcherProvider.ioDispatcher) {
            // The object is encoded before the write, so the store only ever receives a finished
            // JSON string.
            val jsonStringPayload = json.encodeToString(PolylineData.serializer(), data)
            userPrefs.writeStringSuspend("$POLYLINE_DATA_KEY$crn${waypointType.name}$waypointIndex", jsonStringPayload)
        }
    }
}
