package app.profile.view

import app.ui.redirection.ProfileEvent as ProfileUIEvents

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A thin [Flow] adapter that delegates to [flow] with
 * [SavedAddressCastCollector].
 */
internal class SavedAddressClickFlow(
    private val flow: Flow<ProfileUIEvents?>,
) : Flow<ProfileUIEvents.SavedAddressClick> {
    override suspend fun collect(collector: FlowCollector<ProfileUIEvents.SavedAddressClick>) {
        // Unlike the filter adapters, this one throws on a non-matching value, so upstream must
        // carry only SavedAddressClick.
        flow.collect(SavedAddressCastCollector(collector))
    }
}
