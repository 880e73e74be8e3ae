/*
 * Wraps a flow of refer-and-earn clicks so that every collect call runs the upstream flow anew,
 * with the downstream collector wrapped in a fresh ReferAndEarnMapCollector.
 */
package app.profile.view

import app.ui.redirection.ProfileEvent as ProfileUIEvents

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] adapter that collects [flow] through [ReferAndEarnMapCollector].
 */
internal class AttributedActionFlow(
    private val flow: Flow<ProfileUIEvents.ReferAndEarnClick>,
) : Flow<ProfileUIEvents.ReferAndEarnClick> {
    override suspend fun collect(collector: FlowCollector<ProfileUIEvents.ReferAndEarnClick>) {
        flow.collect(ReferAndEarnMapCollector(collector))
    }
}
