package `in`.porter.customerapp.shared.loggedin.rateorderv2

import rateorder2.RateOrderV2State
import kotlinx.coroutines.flow.FlowCollector

// On each upstream emission, forwards the current rating, skipping it while unset.
internal class RatingEmitCollector(
    private val collector: FlowCollector<Float>,
    private val interactor: RateOrderV2Interactor
) : FlowCollector<Unit> {
    /**
     * Upstream values carry no data. Each one triggers a read of the current rating, and the cast
     * throws if the state is not a RateOrderV2State.
     */
    override suspend fun emit(p1: Unit) {
        with(interactor) {
            (currState as RateOrderV2State).rating?.let { collector.emit(it) }
        }
    }
}
