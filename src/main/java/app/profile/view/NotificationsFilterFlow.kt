/*
 * Wraps the upstream flow so every collection passes through NotificationsFilterCollector, keeping
 * only NotificationClick values.
 */
package app.profile.view

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotificationsFilterFlow(
    private val flow: Flow<Any?>
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) =
        flow.collect(
            NotificationsFilterCollector(collector)
        )
}
