/*
 * Bridges a LocationSource's Rx relays to PorterLatLongCallback. The snapshot getters read each
 * relay's current value and convert it, while the flow getters wrap each relay's Flow in mapping
 * adapters.
 */
package location

import address.mapping.toKMP
import app.lifecycle3.toKMP
import app.status.ConnectionState
import `in`.porter.kmputils.commons.entities.PorterLatLong
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import location.callback.PorterLatLongCallback

internal class LastLocationRepo(
    private val locationSource: LocationSource,
) : PorterLatLongCallback {
    /**
     * Null whenever value() returns null; it is read fresh on every access.
     */
    override val lastValue: PorterLatLong?
        get() = locationSource.stream.value()?.toKMP()
    override val currStatus: ConnectionState?
        get() = locationSource.status.value()?.toKMP()
    override val statuses: Flow<ConnectionState>
        get() = StatusFlow(
            locationSource.status.asFlow()
        )

    override val values: Flow<PorterLatLong>
        get() = LatLongFlow(
            locationSource.stream.asFlow()
        )
}
