/*
 * Holds padding and text colour for a button error view, defaulting to zero start and end padding
 * and a fixed colour.
 */
package card.style2

import androidx.annotation.RestrictTo
import androidx.compose.ui.graphics.Color

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class ButtonErrorViewStyle(
    val paddingStart: Int = 0,
    val paddingEnd: Int = 0,
    val textColor: Color = Color(0xFFAD283E),
)
