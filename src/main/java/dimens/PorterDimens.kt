package dimens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import app.sizing.sdp
import app.sizing.ssp

/**
 * The order history screens' sizes, scaled to the screen by app.sizing.
 */
object PorterDimens {
    @Composable @ReadOnlyComposable fun getSdp(value: Int): Dp = value.sdp

    @Composable @ReadOnlyComposable fun getSsp(value: Int): TextUnit = value.ssp
}
