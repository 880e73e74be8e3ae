/*
 * Presents a checkout state flow as a flow of fare and duration pairs. Each collect call collects
 * the source through FareDurationCollector.
 */
package `in`.porter.customerapp.shared.review.checkout

import app.checkout3.CheckoutState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FareDurationFlow(private val flow: Flow<CheckoutState>) : Flow<Pair<Double?, Int?>> {
            override suspend fun collect(collector: FlowCollector<Pair<Double?, Int?>>) {
                flow.collect(
                    FareDurationCollector(collector)
                )
            }
        }
