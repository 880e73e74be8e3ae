/*
 * Extension that appends a drop-shadow element, built from shape, color, offsets, blur and spread,
 * after the existing modifiers in the chain.
 */
package `in`.porter.potionui.utils

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

fun Modifier.dropShadow(
    shape: Shape,
    color: Color,
    offsetX: Dp,
    offsetY: Dp,
    blur: Dp,
    spread: Dp
): Modifier {
    return this then DropShadowNodeElement(shape, color, offsetX, offsetY, blur, spread)
}
