/*
 * Presents an untyped upstream flow as a LogoutClick flow by wrapping every downstream collector
 * in LogoutClickCollector at collection time.
 */
package app.profile.view

import app.ui.redirection.ProfileEvent as ProfileUIEvents
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LogoutClickFlow(
    private val flow: Flow<Any?>
) : Flow<ProfileUIEvents.LogoutClick> {

    override suspend fun collect(collector: FlowCollector<ProfileUIEvents.LogoutClick>) =
        flow.collect(
            LogoutClickCollector(collector)
        )
}
