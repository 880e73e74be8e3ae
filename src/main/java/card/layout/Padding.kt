package card.layout

import androidx.annotation.RestrictTo

/**
 * Holds padding attributes, in dp, for each side of a component.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class Padding(
    val start: Int = 0,
    val top: Int = 0,
    val end: Int = 0,
    val bottom: Int = 0,
)
