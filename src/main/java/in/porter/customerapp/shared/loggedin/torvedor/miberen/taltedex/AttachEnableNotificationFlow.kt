/*
 * Passes on only the upstream states for which the handler's canAttachEnableNotification returns
 * true, by wrapping each downstream collector in an AttachEnableNotificationCollector.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.taltedex

import talteDex.TalteDexState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AttachEnableNotificationFlow(
    private val flow: Flow<TalteDexState>,
    private val handler: TalteDexInteractor.AttachEnableNotificationHandler
) : Flow<TalteDexState> {
    override suspend fun collect(collector: FlowCollector<TalteDexState>) {
        flow.collect(AttachEnableNotificationCollector(collector, handler))
    }
}
