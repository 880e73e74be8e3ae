/*
 * Draws a small radio-button row: a checked or unchecked circle icon, then an optional label,
 * spaced and vertically centred. The icon tint and label colour animate between theme colours
 * whenever `enabled` or `checked` changes, and a disabled state takes priority over a checked one.
 * The row reacts to taps only when it is enabled and has a handler.
 */
package app.ui3

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.design.resources.Res
import app.design.resources.ic_radio_checked_24x24
import app.design.resources.ic_radio_unchecked_24x24
import app.ui.theme2.PotionDimensions
import app.ui.theme2.PotionTextStyles
import app.ui.theme2.ThemeLocals
import org.jetbrains.compose.resources.painterResource

/**
 * `Small` keeps no state of its own, so the caller must change `checked` (for example in
 * `onClick`) for the selection to show.
 */
object RadioButton2 {
    @Composable
    fun Small(
        modifier: Modifier = Modifier,
        checked: Boolean = false,
        enabled: Boolean = true,
        text: String? = null,
        onClick: (() -> Unit)? = null
    ) {
        val px = PotionDimensions.paddingInputs0
        val py = PotionDimensions.paddingInputs0
        val iconSize = PotionDimensions.sizeInputs500

        val spacing = PotionDimensions.spacingInputs100

        val textStyle = PotionTextStyles.textStyleInputsSboldSmall

        // The first branch that matches sets the tint: a disabled button gets the disabled colour
        // even when checked, a checked one gets the focus colour, and any other gets the primary
        // colour.
        val iconColor by animateColorAsState(
            if (!enabled) ThemeLocals.localColors.current.colorInputsIconDisabled
            else if (checked) ThemeLocals.localColors.current.colorInputsIconFocus
            else if (!enabled && checked) ThemeLocals.localColors.current.colorInputsIconDisabled
            else ThemeLocals.localColors.current.colorInputsIconPrimary
        )
        // The label colour follows `enabled` alone: the disabled colour when false, and the
        // primary colour whether or not the button is checked.
        val textColor by animateColorAsState(
            if (!enabled) ThemeLocals.localColors.current.colorInputsTypeDisabled
            else if (checked) ThemeLocals.localColors.current.colorInputsTypePrimary
            else if (!enabled && checked) ThemeLocals.localColors.current.colorInputsTypeDisabled
            else ThemeLocals.localColors.current.colorInputsTypePrimary
        )

        // The drawable shows the checked state itself, so the state stays visible even while the
        // colour is still animating.
        val res = when(checked) {
            true -> Res.drawable.ic_radio_checked_24x24
            false -> Res.drawable.ic_radio_unchecked_24x24
        }

        // The padding comes before the click modifier, so the tappable area lies inside the
        // padding. A disabled row, or one with a null `onClick`, gets no click handling at all.
        Row (
            modifier = modifier.padding(horizontal = py, vertical = px)
                .then(
                    if (enabled && onClick != null)
                        Modifier.clickable(onClick = onClick)
                    else
                        Modifier
                ),
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(res),
                contentDescription = null,
                modifier = Modifier
                    .size(iconSize)
                    .clip(CircleShape),
                tint = iconColor
            )
            // Without `text` only the icon is drawn, and longer labels wrap to at most two lines.
            if (text != null)
                Text(
                    text = text,
                    color = textColor,
                    maxLines = 2,
                    style = textStyle
                )
        }
    }
}
