package app.profile.view

import app.ui.redirection.ProfileEvent as ProfileUIEvents

import kotlinx.coroutines.flow.FlowCollector

/**
 * The [FlowCollector] that casts each upstream [ProfileUIEvents] emission to
 * [ProfileUIEvents.SavedAddressClick] and forwards it downstream. A null value
 * throws [NullPointerException] and any other value that is not a
 * SavedAddressClick throws [ClassCastException].
 */
internal class SavedAddressCastCollector(
    private val collector: FlowCollector<ProfileUIEvents.SavedAddressClick>,
) : FlowCollector<ProfileUIEvents?> {
    override suspend fun emit(value: ProfileUIEvents?) {
        // The cast throws on null or any other event and ends collection, so run it downstream of
        // a SavedAddressClick filter.
        collector.emit(value as ProfileUIEvents.SavedAddressClick)
    }
}
