/*
 * Draws a medium icon button. It is a Box that is shadowed, outlined, filled and clipped to one
 * rounded shape, with the icon inside. Sizes, radius and colours come from PotionDimensions and
 * the current ThemeLocals colours, so the button follows the active theme. The order of the
 * modifier chain matters. The shadow is drawn before clipping so it shows outside the shape, and
 * clipping comes before the clickable so the ripple stays inside the shape.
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
import app.sizing.sdp
import app.ui.theme2.PotionDimensions
import app.ui.theme2.ThemeLocals
import `in`.porter.potionui.utils.dropShadow

object PrimaryIconButton {
    /**
     * The Box wraps the icon, so each side measures sizeInputs500 plus twice paddingInputs300,
     * unless the caller's modifier sets a size.
     */
    @Composable
    fun Medium(
        modifier: Modifier = Modifier,
        iconPainter : Painter,
        contentDescription: String?,
        onClick: () -> Unit,
    ){
        val potionDimension = PotionDimensions
        val verticalIconPaddings = potionDimension.paddingInputs300
        val horizontalIconPaddings = potionDimension.paddingInputs300
        val inputsRadiusFull = potionDimension.inputsRadiusFull
        val iconSize =potionDimension.sizeInputs500
        val potionColors = ThemeLocals.localColors.current
        val primaryContainerColor = potionColors.colorInputsBgSurfaceDefaultPrimary
        val iconTint = potionColors.colorInputsIconPrimary
        val btnBorderColor =potionColors.colorInputsEmpty
        val shape = RoundedCornerShape(inputsRadiusFull)
        val btnBorderWidth = 1.sdp
        // Only the alpha is overridden, so the shadow uses this colour at 12% opacity.
        val shadowS800Small = Color(0xFF374962)
            .copy(alpha = 0.12f)
        val elevationLarge = 48.sdp
        val shadowColor = shadowS800Small
        val elevationSize = elevationLarge
        val  shadowOffsetX = 0.sdp
        val shadowOffsetY = 20.sdp
        // The caller's modifier comes first, so any size or padding it sets applies outside the
        // shadow, border and background.
        Box(
            modifier = modifier
                .then(
                    Modifier.dropShadow(
                        offsetX = shadowOffsetX,
                        shape = shape,
                        blur = elevationSize,
                        offsetY = shadowOffsetY,
                        color = shadowColor,
                        spread = 0.sdp
                    )
                )
                .border(
                    btnBorderWidth,
                    btnBorderColor,
                    shape
                )
                .background(primaryContainerColor, shape)
                .clip(shape)
                .clickable(
                    interactionSource = null,
                    indication = ripple(
                        bounded = true,
                        radius = inputsRadiusFull
                    ),
                    role = Role.Button,
                    onClick = onClick
                ),
            contentAlignment = Alignment.TopStart
        ) {

            Icon(
                painter = iconPainter,
                contentDescription = contentDescription,
                tint = iconTint,
                modifier = Modifier
                    .padding(
                        horizontal = horizontalIconPaddings,
                        vertical = verticalIconPaddings
                    )
                    .size(iconSize)
            )
        }
    }
}
