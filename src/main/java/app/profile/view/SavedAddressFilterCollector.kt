package app.profile.view

import app.ui.redirection.ProfileEvent as ProfileUIEvents

import kotlinx.coroutines.flow.FlowCollector

/**
 * The [FlowCollector] that forwards only [ProfileUIEvents.SavedAddressClick]
 * emissions from the upstream chain; all other values are dropped.
 */
internal class SavedAddressFilterCollector(
    private val collector: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null fails this type check, so null values are dropped like any other non-matching
        // value.
        if (value is ProfileUIEvents.SavedAddressClick) {
            collector.emit(value)
        }
    }
}
