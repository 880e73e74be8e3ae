/*
 * When invoked, builds the event signals from the name, source, properties and user and session
 * keys, converts the address into a profile, and stores both together as a PendingTrackEvent in
 * the tracking state.
 */
package com.alvotia.internal

import com.alvotia.EventAddress
import com.alvotia.EventProperties

internal class TrackEventTask2(
    private val sdk: AccountStore,
    private val eventName: String,
    private val address: EventAddress,
    private val source: String,
    private val properties: EventProperties,
    private val userKey: String,
    private val sessionKey: String,
) : () -> Unit {
    override fun invoke() {
        val signals = sdk.eventFactory.create(eventName, source, properties, userKey, sessionKey)
        val profile = sdk.addressConverter.convert(address)
        val pendingEvent = PendingTrackEvent(signals, profile)
        sdk.trackingState.pendingEvent.set(pendingEvent)
    }
}
