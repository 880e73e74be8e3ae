package `in`.porter.customerapp.shared.model

import kotlinx.serialization.Serializable

/**
 * Animation variant used by [VasAnimationConfig].
 */
@Serializable
enum class Variant {
    /**
     * No SerialName here, so renaming a constant changes its JSON string.
     */
    STROKE,
    SLIDE,
}
