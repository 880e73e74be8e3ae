package analytics

/**
 * An event's attributes as handed to the nudge SDK: none, or a map of them.
 */
sealed class IxtelinEvent {
    object Empty : IxtelinEvent()

    data class IxtelinEventWithAttrs(val attrs: Map<String, Any?>) : IxtelinEvent()
}
