/*
 * Presents a checkout state flow as a flow of delivery time configs. Each collect call collects
 * the source through DeliveryTimeConfigCollector, so nothing is read until someone collects.
 */
package `in`.porter.customerapp.shared.review.checkout

import app.checkout3.CheckoutState
import app.fare2.DeliveryConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DeliveryTimeConfigFlow(private val flow: Flow<CheckoutState>) : Flow<DeliveryConfig.DeliveryTimeConfig?> {
                override suspend fun collect(collector: FlowCollector<DeliveryConfig.DeliveryTimeConfig?>) {
                    flow.collect(
                        DeliveryTimeConfigCollector(collector)
                    )
                }
            }
