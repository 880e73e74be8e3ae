/*
 * Compose modifier element that carries six drop-shadow settings and passes them to a
 * DropShadowNode. Compose builds the node with create and pushes new values into that same node
 * with update. equals and hashCode compare all six settings, which lets Compose decide whether an
 * element changed before it reuses the node.
 */
package `in`.porter.potionui.utils

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Dp
import app.ui.modifier.DropShadowNode

internal class DropShadowNodeElement(
    val shape: Shape,
    val color: Color,
    val offsetX: Dp,
    val offsetY: Dp,
    val blur: Dp,
    val spread: Dp
) : ModifierNodeElement<DropShadowNode>() {

    override fun create(): DropShadowNode {
        return DropShadowNode(
            shape = shape,
            color = color,
            offsetX = offsetX,
            offsetY = offsetY,
            blur = blur,
            spread = spread
        )
    }

    /**
     * Overwrites every node property in place, so the node keeps its identity across
     * recompositions; any new setting must also be copied here, or the node keeps a stale value.
     */
    override fun update(node: DropShadowNode) {
        node.shape = shape
        node.color = color
        node.offsetX = offsetX
        node.offsetY = offsetY
        node.blur = blur
        node.spread = spread
    }

    /**
     * Equality covers the same six fields that update copies, so two elements with identical
     * settings count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DropShadowNodeElement) {
            return false
        }
        return shape == other.shape &&
            color == other.color &&
            offsetX == other.offsetX &&
            offsetY == other.offsetY &&
            blur == other.blur &&
            spread == other.spread
    }

    /**
     * A 31-multiplier hash over the same fields as equals keeps the hashes of equal elements
     * equal, as the equals and hashCode contract requires.
     */
    override fun hashCode(): Int {
        var result = shape.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + offsetX.hashCode()
        result = 31 * result + offsetY.hashCode()
        result = 31 * result + blur.hashCode()
        result = 31 * result + spread.hashCode()
        return result
    }

    override fun toString(): String {
        return "DropShadowNodeElement(" +
            "shape=$shape, " +
            "color=$color, " +
            "offsetX=$offsetX, " +
            "offsetY=$offsetY, " +
            "blur=$blur, " +
            "spread=$spread" +
            ")"
    }
}
