/*
 * Maps each Unit signal from an upstream flow to the interactor's current trip-info text and emits
 * it downstream. A signal that arrives while the text is null emits nothing. Each collect of this
 * flow collects the upstream once through a new collector.
 */
package app.tripinfo2

import `in`.porter.customerapp.shared.loggedin.review.tripinfo.TripInfoInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import tripinfo.TripInfoState

class TripInfoTextFlow(val upstream: Flow<Unit>, val interactor: TripInfoInteractor) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(collector = TripInfoTextCollector<Unit>(collector, interactor))
    }

    class TripInfoTextCollector<T>(private val collector: FlowCollector<String>, val interactor: TripInfoInteractor) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            // The state is read when the signal arrives, not when the flow is built, so the latest
            // text is emitted.
            val state = interactor.currState
            (state as TripInfoState).tripInfoText?.let {
                collector.emit(it)
            }
        }
    }
}
