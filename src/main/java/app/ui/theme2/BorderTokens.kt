package app.ui.theme2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp
import app.sizing.sdp

/**
 * The border widths of the design system, scaled to the screen like the other dimension tokens.
 */
object BorderTokens {

    val instance: BorderTokens get() = this

    val borderWidth1sdp: Dp
        @Composable @ReadOnlyComposable get() = 1.sdp
}
