/*
 * Serializable enum naming the two display variants: bottom sheet or slide.
 */
package `in`.porter.customerapp.shared.model

import kotlinx.serialization.Serializable

@Serializable
enum class FTUXVariant {
    BOTTOM_SHEET,
    SLIDE
}
