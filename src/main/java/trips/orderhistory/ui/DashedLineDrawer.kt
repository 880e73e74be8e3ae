/*
 * Draws a vertical dashed line, centred horizontally, from the top to the bottom of the drawing
 * area with rounded dash ends.
 */
package trips.orderhistory.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

/**
 * dashOn and dashOff go straight into the dash intervals as pixel lengths, and only strokeWidth is
 * given in Dp and converted with the scope's density.
 */
class DashedLineDrawer(
    private val color: Color,
    private val strokeWidth: Dp,
    private val dashOn: Float,
    private val dashOff: Float,
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        // For example, a 24 px wide area puts the line at x = 12, running from y = 0 to the full
        // height.
        drawScope.drawLine(
            color = color,
            start = Offset(
                drawScope.size.width / 2,
                0f,
            ),
            end = Offset(
                drawScope.size.width / 2,
                drawScope.size.height
            ),
            strokeWidth = drawScope.run { strokeWidth.toPx() },
            cap = StrokeCap.Round,
            pathEffect = PathEffect.dashPathEffect(
                intervals = floatArrayOf(dashOn, dashOff),
                phase = 0f,
            )
        )
    }
}
