/*
 * Pairs an event name with its state; each instance gets a new, empty attribute collector unless
 * one is passed.
 */
package nortavan

internal data class NortaVanEventTrackingData constructor(
    internal val eventName: String,
    internal val nortaVanAttributes: NortaVanAttributes = NortaVanAttributes(),
    internal val currentState: CurrentState
)
