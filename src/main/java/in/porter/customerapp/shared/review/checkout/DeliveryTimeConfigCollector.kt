/*
 * Adapts a downstream collector so that each checkout state it receives is forwarded as only its
 * delivery time config, which may be null.
 */
package `in`.porter.customerapp.shared.review.checkout

import app.checkout3.CheckoutState
import app.fare2.DeliveryConfig
import kotlinx.coroutines.flow.FlowCollector

internal class DeliveryTimeConfigCollector(private val collector: FlowCollector<DeliveryConfig.DeliveryTimeConfig?>) : FlowCollector<CheckoutState> {
                override suspend fun emit(value: CheckoutState) {
                    collector.emit(value.deliveryTimeConfig)
                }
            }
