/*
 * Wraps a state flow so collectors see only states with at least one highlighted fare vehicle id;
 * each collect subscribes to the source anew.
 */
package ai

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FareHighlightFilterFlow(val source: Flow<VehicleCarouselState>) : Flow<VehicleCarouselState> {
    override suspend fun collect(collector: FlowCollector<VehicleCarouselState>) {
        source.collect(FareHighlightFilterCollector(collector))
    }

    class FareHighlightFilterCollector(
        val collector: FlowCollector<VehicleCarouselState>,
    ) : FlowCollector<VehicleCarouselState> {
        override suspend fun emit(value: VehicleCarouselState) {
            // States whose set is empty are dropped silently.
            if (value.highlightedFareVehicleIds.isNotEmpty()) {
                collector.emit(value)
            }
        }
    }
}
