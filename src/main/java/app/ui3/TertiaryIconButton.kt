/*
 * Draws a small tertiary icon button: a rounded Box with border and background, clipped and
 * clickable with a bounded ripple, around a padded, tinted Icon. All sizes come from
 * PotionDimensions, and all colors are read from ThemeLocals at composition time.
 */
package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.Role
import `in`.porter.potionui.utils.dropShadow
import app.sizing.sdp
import app.ui.theme2.PotionDimensions
import app.ui.theme2.ThemeLocals

object TertiaryIconButton {

    /**
     * The caller's modifier starts the chain, so its layout modifiers sit outside the button's
     * styling. A null contentDescription gives the icon no spoken label.
     */
    @Composable
    fun Small(
        modifier: Modifier = Modifier,
        iconPainter: Painter,
        contentDescription: String?,
        onClick: () -> Unit
    ) {
        val horizontalPadding = PotionDimensions.paddingInputs200
        val verticalPadding = PotionDimensions.paddingInputs200
        val radius = PotionDimensions.inputsRadiusFull
        val size = PotionDimensions.sizeInputs400
        // Background and border both use colorInputsEmpty, so the 1.sdp border blends into the
        // fill instead of showing as a separate outline.
        val bgColor = ThemeLocals.localColors.current.colorInputsEmpty
        val iconColor = ThemeLocals.localColors.current.colorInputsIconPrimary
        val borderColor = ThemeLocals.localColors.current.colorInputsEmpty

        // Order matters here. Clip comes before clickable, so the press ripple stays inside the
        // rounded shape, and clickable gives the Box the Button role for accessibility.
        Box(
            modifier = modifier
                .then(
                    Modifier.dropShadow(
                        shape = RoundedCornerShape(radius),
                        color = Color.Transparent.copy(alpha = 0f),
                        blur = 0.sdp,
                        spread = 0.sdp,
                        offsetX = 0.sdp,
                        offsetY = 0.sdp
                    )
                )
                .border(1.sdp, borderColor, RoundedCornerShape(radius))
                .background(bgColor, RoundedCornerShape(radius))
                .clip(RoundedCornerShape(radius))
                .clickable(
                    interactionSource = null,
                    indication = ripple(
                        bounded = true,
                        radius = radius,
                        color = Color.Unspecified
                    ),
                    role = Role.Button,
                    onClick = onClick
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The Icon's padding sets the button's footprint: sizeInputs400 plus two times
            // paddingInputs200 on each axis. The Box wraps that unless the caller's modifier makes
            // it larger.
            Icon(
                modifier = Modifier
                    .padding(
                        horizontal = horizontalPadding,
                        vertical = verticalPadding
                    )
                    .size(size),
                painter = iconPainter,
                tint = iconColor,
                contentDescription = contentDescription
            )
        }
    }
}
