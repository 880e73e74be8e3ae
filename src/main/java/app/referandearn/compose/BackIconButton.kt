/*
 * Draws a round-cornered back button: a Box clipped to a fully rounded shape that carries an icon
 * and reacts to taps with a ripple. Sizes and colors come from PotionDimensions and the
 * LocalColors theme, so the button follows those tokens instead of fixed values. The caller
 * supplies the painter, the accessibility text and the click handler.
 */
package app.referandearn.compose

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
import app.ui.theme2.BorderTokens
import app.ui.theme2.LocalColors
import app.ui.theme2.PotionDimensions

@Composable
fun BackIconButton(
    modifier: Modifier = Modifier,
    iconPainter: Painter,
    contentDescription: String?,
    onClick: () -> Unit,
) {
    // The same padding token is used on both axes, so the Box grows to the icon size plus twice
    // this padding each way: an icon of 24 with padding 8 gives a 40 by 40 button.
    val verticalPadding = PotionDimensions.paddingInputs200
    val horizontalPadding = PotionDimensions.paddingInputs200
    val inputsRadiusFull = PotionDimensions.inputsRadiusFull
    val sizeInputs400 = PotionDimensions.sizeInputs400
    val backgroundColor = LocalColors.current.colorInputsEmpty
    val layerStylesColorIconPrimaryInv = LocalColors.current.layerStylesColorIconPrimaryInv
    val borderColor = LocalColors.current.colorInputsEmpty
    // One shape object is shared by the shadow, border, background, clip and ripple, so all of
    // them follow the same rounded outline.
    val inputShapeFull = RoundedCornerShape(inputsRadiusFull)
    // Order matters in this chain: clip comes before clickable, so the bounded ripple stays inside
    // the rounded shape. Passing a null interactionSource lets clickable handle interaction state
    // itself.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .then(
                Modifier.dropShadow(
                    inputShapeFull,
                    Color.Transparent.copy(alpha = 0f),
                    0.sdp,
                    0.sdp,
                    0.sdp,
                    0.sdp,
                )
            )
            .border(
                BorderTokens.borderWidth1sdp,
                color = borderColor,
                inputShapeFull
            )
            .background(backgroundColor, inputShapeFull)
            .clip(inputShapeFull)
            .clickable(
                indication = ripple(bounded = true, radius = inputsRadiusFull, color = Color.Unspecified),
                onClick = onClick,
                role = Role.Button,
                interactionSource = null,
            ),

    ) {
        // The icon's tint comes from a theme role separate from the background role, so its color
        // can change on its own.
        Icon(
            painter = iconPainter,
            contentDescription = contentDescription,
            modifier = Modifier
                .padding(horizontal = horizontalPadding, vertical = verticalPadding)
                .size(sizeInputs400),
            tint = layerStylesColorIconPrimaryInv,
        )
    }
}
