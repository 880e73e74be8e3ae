package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.taltedex

import talteDex.TalteDexState
import kotlinx.coroutines.flow.FlowCollector

internal class AttachEnableNotificationCollector<T>(
    private val collector: FlowCollector<T>,
    private val handler: TalteDexInteractor.AttachEnableNotificationHandler
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not a TalteDexState throws ClassCastException here instead of
        // being skipped.
        value as TalteDexState
        if (handler.canAttachEnableNotification(value)) {
            collector.emit(value)
        }
    }
}
