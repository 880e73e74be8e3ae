/*
 * Wraps each value from the action stream in ActionableData, with an "otp" attribute holding the
 * action's view type name, and passes it on to the downstream collector.
 */
package analytics

import app.action2.ActionWithAttributes
import app.action2.ActionableData
import kotlinx.coroutines.flow.FlowCollector

/**
 * <p>Flow Collector to add action view type to attributes</p>
 */
class ActionAttributesCollector<T>(
    private val collector: FlowCollector<ActionableData<T>>,
    private val actionWithAttributes: ActionWithAttributes<T>): FlowCollector<T> {
    override suspend fun emit(value: T) {
        val actionWithDataAndAttributes = ActionableData(
            attributes = mapOf("otp" to actionWithAttributes.actionableViewType.name),
            data = value
        )
        collector.emit(actionWithDataAndAttributes)
    }
}
