package app.profile.view

import app.ui.redirection.ProfileEvent as ProfileUIEvents

import kotlinx.coroutines.flow.FlowCollector

/**
 * The [FlowCollector] that forwards only [ProfileUIEvents.ShareAndEarnClick]
 * emissions from the upstream chain; all other values are dropped.
 */
internal class ShareAndEarnFilterCollector(
    private val collector: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null and every other event type fail this check and are dropped without throwing.
        if (value is ProfileUIEvents.ShareAndEarnClick) {
            collector.emit(value)
        }
    }
}
