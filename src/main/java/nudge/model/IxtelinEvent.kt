package nudge.model

/**
 * The attributes sent with a nudge event or user: none, or a map of them.
 */
sealed class IxtelinEvent {
    object Empty : IxtelinEvent()

    data class IxtelinEventWithAttrs(val attrs: Map<String, Any>) : IxtelinEvent()
}
