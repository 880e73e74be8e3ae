/*
 * Forwards each checkout state downstream as a pair of the quoted fare and the trip duration in
 * minutes.
 */
package `in`.porter.customerapp.shared.review.checkout

import app.checkout3.CheckoutState
import kotlinx.coroutines.flow.FlowCollector

internal class FareDurationCollector(private val collector: FlowCollector<Pair<Double?, Int?>>) : FlowCollector<CheckoutState> {
                override suspend fun emit(value: CheckoutState) {
                    collector.emit(
                        Pair(
                            value.quotation.fare?.fare,
                            value.quotation.tripDurationInMins
                        )
                    )
                }
            }
