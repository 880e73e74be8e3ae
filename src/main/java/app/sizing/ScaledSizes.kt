package app.sizing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * This many dp, scaled to the screen as SizeHelpersKt scales them.
 */
val Int.sdp: Dp
    @Composable
    @ReadOnlyComposable
    get() = Dp(SizeHelpersKt.getSdp(this, currentComposer, 0))

/**
 * This many sp, scaled like sdp and divided by the font scale in scope.
 */
val Int.ssp: TextUnit
    @Composable
    @ReadOnlyComposable
    get() = (sdp.value / LocalDensity.current.fontScale).sp
