/*
 * Pairs an icon painter with an optional tint that TagInline fills with LocalContentColor when
 * null.
 */
package app.ui3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

data class TagIconConfig(
    val iconPainter : Painter,
    val iconTintColor : Color?
)
