package app.profile.view

import app.ui.redirection.ProfileEvent as ProfileUIEvents

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A thin [Flow] adapter that delegates to [flow] with
 * [ShareAndEarnMapCollector].
 */
internal class ShareAndEarnMapFlow(
    private val flow: Flow<ProfileUIEvents?>,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Each upstream value yields exactly one Unit, so downstream sees only how many clicks
        // arrive and when.
        flow.collect(ShareAndEarnMapCollector(collector))
    }
}
