package app.profile.view

import app.ui.redirection.ProfileEvent as ProfileUIEvents

import kotlinx.coroutines.flow.FlowCollector

/**
 * The [FlowCollector] that maps each upstream [ProfileUIEvents] emission to
 * [Unit] (dropping the payload) and forwards it downstream.
 */
internal class ShareAndEarnMapCollector(
    private val collector: FlowCollector<Unit>,
) : FlowCollector<ProfileUIEvents?> {
    override suspend fun emit(value: ProfileUIEvents?) {
        // The value is never read, so null or any event type still emits one Unit.
        collector.emit(Unit)
    }
}
