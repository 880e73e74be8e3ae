/*
 * Draws an outlined button with a transparent fill and a title label, and passes clicks straight
 * to onClick. One content colour is used for both the button colours and the label, and rounded
 * corners, a thin light border and equal padding on all sides come from theme tokens.
 */
package app.referandearn.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.theme2.BorderTokens
import app.ui.theme2.PotionDimensions
import app.ui.theme2.PotionTextStyles
import app.ui.theme2.ThemeLocals

@Composable
fun LearnMoreButton(
    modifier: Modifier = Modifier, title: String, onClick: () -> Unit,
) {
    val buttonTextStyle = PotionTextStyles.textStyleInputsBoldSmall
    // remember keeps the same interaction source across recompositions, so press and hover state
    // tracked for the button is not reset when this function runs again.
    val interactionSource = remember { MutableInteractionSource() }
    // This colour is read once and used both as the button's content colour and as the label's
    // explicit colour, so the two always match.
    val contentColor = ThemeLocals.localColors.current.layerStylesColorTypePrimaryInv
    // The container colour is transparent, so only the border stroke outlines the button against
    // whatever lies behind it.
    CustomButton(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(PotionDimensions.instance.inputsRadius200),
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Transparent, contentColor = contentColor
        ),
        border = BorderStroke(
            BorderTokens.instance.borderWidth1sdp,
            ThemeLocals.localColors.current.layerStylesColorStrokeBorderLight
        ),
        contentPadding = PaddingValues(
            horizontal = PotionDimensions.instance.paddingInputs200,
            vertical = PotionDimensions.instance.paddingInputs200
        ),
        interactionSource = interactionSource
    ) {
        // The align call with a vertical alignment means the content lambda has a row receiver; it
        // centres the label vertically in that row.
        Text(
            modifier = Modifier
                .align(Alignment.CenterVertically),
            text = title,
            color = contentColor,
            style = buttonTextStyle
        )
    }
}
