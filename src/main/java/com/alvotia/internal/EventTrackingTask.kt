/*
 * Checks accountId and externalId with ParameterValidator, then enqueues a TrackEventCommand under
 * SessionState on the DependencyRegistry config service. The command carries the event name,
 * location, session id, properties and both ids.
 */
package com.alvotia.internal

import com.alvotia.EventLocation
import com.alvotia.EventProperties

internal class EventTrackingTask(
    private val accountId: String,
    private val externalId: String,
    private val location: EventLocation?,
    private val sessionId: String?,
    private val name: String,
    private val properties: EventProperties?,
) : Function0<Unit> {

    override fun invoke() {
        ParameterValidator.validate(accountId, "accountId")
        ParameterValidator.validate(externalId, "externalId")
        val service = DependencyRegistry.config
        service.enqueue(SessionState, TrackEventCommand(service, externalId, location, sessionId, name, properties, accountId))
    }
}
