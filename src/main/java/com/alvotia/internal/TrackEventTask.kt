/*
 * A no-argument task that builds a request from the captured event data through the owner's
 * request builder, maps the event address, and stores both as one pair in the owner's pending
 * event.
 */
package com.alvotia.internal

import com.alvotia.EventAddress
import com.alvotia.EventProperties
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Builds the event request and mapped address, then stores them as the owner's pending event.
 */
internal class TrackEventTask(
    internal val owner: AccountStore,
    private val eventName: String,
    private val address: EventAddress,
    private val category: String,
    private val properties: EventProperties,
    private val token: String,
    private val label: String
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        // The address is not passed to the builder; it is mapped separately on the next line.
        val req = owner.requestBuilder.build(
            eventName, category, properties, token, label
        )
        val addr = EventAddressMapper.map(address)
        owner.eventState.pendingEvent.set(RequestAddressPair(req, addr))
    }
}
