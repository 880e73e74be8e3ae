/*
 * Draws a filled WhatsApp share button from theme tokens. All colours, sizes and spacing come from
 * the theme objects, and the shape, colours, border, padding and interaction source are passed to
 * CustomButton. Inside the button, a row places the icon and then the caller's title. Taps go
 * straight to the caller's onClick.
 */
package app.referandearn.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.profile.resources.Res
import app.profile.resources.ic_whatsapp_24x24
import app.ui.theme2.BorderTokens
import app.ui.theme2.PotionDimensions
import app.ui.theme2.PotionTextStyles
import app.ui.theme2.localColors
import org.jetbrains.compose.resources.painterResource

@Composable
fun ShareWhatsAppButton(
    modifier: Modifier = Modifier,
    title: String,
    onClick: () -> Unit
) {

    val icon = painterResource(Res.drawable.ic_whatsapp_24x24)
    val textStyle = PotionTextStyles.textStyleInputsBoldMedium
    // remember keeps one interaction source across recompositions, so the press state is not reset
    // whenever the button recomposes.
    val interactionSource = remember { MutableInteractionSource() }
    // The colours are read from localColors.current on each composition, so they follow the theme
    // in effect where the button is placed.
    val background = localColors.current.layerStylesColorIconPositive
    val textColor = localColors.current.colorInputsTypePrimaryInv
    val iconTint = localColors.current.colorInputsTypePrimaryInv
    // The border is transparent, so the stroke keeps its width but draws nothing visible.
    val borderColor = Color.Transparent
    val verticalPadding = PotionDimensions.paddingInputs300
    val horizontalPadding = PotionDimensions.paddingInputs300
    val cornerRadius = PotionDimensions.inputsRadius300
    val borderWidth = BorderTokens.borderWidth1sdp
    val spacing = PotionDimensions.spacingInputs100
    val iconSize = PotionDimensions.sizeInputs500

    CustomButton(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(
            cornerRadius
        ),
        colors = ButtonDefaults.buttonColors(
            containerColor = background,
            contentColor = textColor
        ),
        border = BorderStroke(borderWidth, borderColor),
        contentPadding = PaddingValues(
            horizontal = horizontalPadding,
            vertical = verticalPadding
        ),
        interactionSource = interactionSource
    ) {
        // spacedBy puts the gap only between the icon and the text, not before the first child or
        // after the last.
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription marks the icon as decorative for accessibility, so the
            // title text is what gets announced.
            Icon(
                painter = icon,
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                tint = iconTint
            )
            // The colour is set here as well as through contentColor, so the text uses the theme's
            // inverse input colour whatever style it has.
            Text(
                text = title,
                color = textColor,
                style = textStyle
            )
        }
    }

}
