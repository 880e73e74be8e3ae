/*
 * Validates both identifiers, then submits a TrackEventTask to the registry's config under the
 * trackEvent task kind. The task carries every constructor value unchanged.
 */
package com.alvotia.internal

import com.alvotia.EventAddress
import com.alvotia.EventProperties
import kotlin.jvm.functions.Function0

internal class TrackEventAction(
    private val accountId: String,
    private val externalId: String,
    private val address: EventAddress?,
    private val eventType: String,
    private val properties: EventProperties?,
    private val token: String
) : Function0<Unit> {
    override fun invoke() {
        ArgumentValidator.validate(accountId, "accountId")
        ArgumentValidator.validate(externalId, "externalId")
        // The same config object is both the target of submit and the task's store.
        val config = DependencyRegistry.config
        config.submit(
            TaskKinds.trackEvent,
            task = TrackEventTask(
                store = config,
                externalId = externalId,
                address = address,
                eventType = eventType,
                properties = properties,
                token = token,
                accountId = accountId
            )
        )
    }
}
