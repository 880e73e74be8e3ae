/*
 * Passes through only the `MibeRenState` values whose driver location state is non-null, and emits
 * the whole state rather than just the location.
 */
package app.miberen

import app.oblato.MibeRenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DriverLocationFilterFlow(private val source: Flow<MibeRenState>) :
    Flow<MibeRenState> {
    override suspend fun collect(collector: FlowCollector<MibeRenState>) {
        source.collect {
            with(it) {
                // `apply` is used here only as a null check. Inside it, `it` is still the outer
                // state, because `apply` binds the location as `this`.
                driverLocationState?.apply {
                    collector.emit(it)
                }
            }
        }
    }
}
