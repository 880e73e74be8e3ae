/*
 * Draws a drop shadow under composable content as a Compose draw modifier node. The shape outline
 * is built at the node size enlarged by the spread, centered and shifted by the offsets, then
 * filled with the color. The fill is blurred when blur is positive, and the content is then drawn
 * over it.
 */
package app.ui.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.unit.Dp

class DropShadowNode(
    var shape: Shape,
    var color: Color,
    var offsetX: Dp,
    var offsetY: Dp,
    var blur: Dp,
    var spread: Dp
) : Modifier.Node(), DrawModifierNode {
    override fun ContentDrawScope.draw() {
        // The outline grows by the spread in each dimension; for example, 100x50 px with an 8 px
        // spread gives 108x58 px.
        val path = shape.createOutline(
            Size(this.size.width + spread.toPx(), this.size.height + spread.toPx()),
            layoutDirection,
            this
        )
        // Subtracting half the spread centers the larger outline: with an 8 px spread and a zero
        // offset, the shadow starts at -4 px, so it sticks out 4 px on each side.
        val shadowX = offsetX.toPx() - spread.toPx().div(2)
        val shadowY = offsetY.toPx() - spread.toPx().div(2)
        val shadowPaint = Paint().apply {
            color = this@DropShadowNode.color
            // The mask filter is set only for a positive blur; otherwise the shadow keeps sharp
            // edges.
            if (blur.value > 0f) {
                asFrameworkPaint().setMaskFilter(blur.toPx())
            }
        }
        // Save and restore keep the translation from moving the content drawn afterwards.
        drawContext.canvas.save()
        drawContext.canvas.translate(shadowX, shadowY)
        drawContext.canvas.drawOutline(path, shadowPaint)
        drawContext.canvas.restore()
        // Drawn last, so the content sits on top of the shadow.
        drawContent()
    }

}
