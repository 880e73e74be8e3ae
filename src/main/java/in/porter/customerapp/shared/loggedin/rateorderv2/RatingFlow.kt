/*
 * Turns a stream of Unit triggers into a stream of ratings by reading the interactor's current
 * state on every trigger.
 */
package `in`.porter.customerapp.shared.loggedin.rateorderv2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RatingFlow(
    private val flow: Flow<Unit>,
    private val interactor: RateOrderV2Interactor
) : Flow<Float> {
    /**
     * Each collector starts its own collection of the upstream flow, and triggers that arrive
     * while the rating is null emit nothing.
     */
    override suspend fun collect(collector: FlowCollector<Float>) = flow.collect(
        RatingEmitCollector(collector, interactor)
    )
}
