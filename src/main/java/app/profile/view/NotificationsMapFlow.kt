/*
 * Maps upstream values to Unit through NotificationsMapCollector; input must already be
 * NotificationClick, as NotificationsFilterFlow yields.
 */
package app.profile.view

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotificationsMapFlow(
    private val flow: Flow<Any>
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) =
        flow.collect(
            NotificationsMapCollector(collector)
        )
}
