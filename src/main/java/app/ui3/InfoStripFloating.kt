/*
 * Draws a full-width strip with rounded corners that holds text of up to two lines, with an
 * optional icon before and after it. The emphasis level picks one background color and one
 * foreground color from the theme's local colors. Text and icons share that foreground color. Each
 * color passes through animateColorAsState, so a change of emphasis fades between colors instead
 * of switching at once. The strip reacts to taps only when a click handler is given.
 */
package app.ui3

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import app.ui.theme2.PotionDimensions
import app.ui.theme2.PotionTextStyles
import app.ui.theme2.ThemeLocals

/**
 * Small takes everything it shows from its parameters; the only state it keeps is the color
 * animation state that Compose remembers between recompositions.
 */
object InfoStripFloating {
    @Composable
    fun Small(
        modifier: Modifier,
        text: String,
        infoTextAlign: ImageSource,
        leadingIcon: Painter? = null,
        trailingIcon: Painter? = null,
        emphasis: EmphasisLevel = EmphasisLevel.DEFAULT,
        onClick: (() -> Unit)? = null
    ){
        // Select theme properties
        val paddingContent200 = PotionDimensions.paddingContent200
        val spacingContent100 = PotionDimensions.spacingContent100
        val sizeContent400 = PotionDimensions.sizeContent400
        val radiusContent200 = PotionDimensions.radiusContent200
        val textStyle =  PotionTextStyles.textStyleContentBoldSmall


        // animateColorAsState keeps the last target color, so moving from NEUTRAL to EMPHASIS
        // animates from the secondary surface color to the inverse primary one.
        val bgColor = animateColorAsState(targetValue =
            when (emphasis){
                EmphasisLevel.DEFAULT -> ThemeLocals.localColors.current.colorContentBgSurfaceBrandHoverLight
                EmphasisLevel.NEUTRAL -> ThemeLocals.localColors.current.colorContentBgSurfaceDefaultSecondary
                EmphasisLevel.EMPHASIS -> ThemeLocals.localColors.current.colorContentBgSurfaceDefaultPrimaryInv
            }).value
        val textColor = animateColorAsState(targetValue =
            when (emphasis){
                EmphasisLevel.DEFAULT -> ThemeLocals.localColors.current.colorContentTypeFocusDark
                EmphasisLevel.NEUTRAL -> ThemeLocals.localColors.current.colorContentTypePrimary
                EmphasisLevel.EMPHASIS -> ThemeLocals.localColors.current.colorContentTypePrimaryInv
            }).value
        // This uses the same mapping as textColor, so icons always match the text tint; changing
        // only one of the two mappings would make them differ.
        val iconColor = animateColorAsState(targetValue =
            when (emphasis){
                EmphasisLevel.DEFAULT -> ThemeLocals.localColors.current.colorContentTypeFocusDark
                EmphasisLevel.NEUTRAL -> ThemeLocals.localColors.current.colorContentTypePrimary
                EmphasisLevel.EMPHASIS -> ThemeLocals.localColors.current.colorContentTypePrimaryInv
            }).value

        // The same shape is used for the background and for the clip, which keeps them matching.
        val shape = RoundedCornerShape(radiusContent200, radiusContent200, radiusContent200, radiusContent200)
        // Because clip comes before clickable in the chain, the press ripple is cut to the rounded
        // corners instead of filling the full rectangle.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .background(bgColor, shape)
                .clip(shape)
                // Only clickable when a click handler is supplied
                .clickable(
                    enabled = onClick != null,
                    onClick = { onClick?.invoke() }
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // spacedBy puts space only between children that are actually placed, so a null icon
            // leaves no empty gap. Top alignment keeps the icons level with the first line of
            // two-line text.
            Row(
                modifier = Modifier.padding(paddingContent200),
                horizontalArrangement = Arrangement.spacedBy(spacingContent100),
                verticalAlignment = Alignment.Top
            ) {
                // A null contentDescription marks the icon as decorative, so accessibility
                // services skip it.
                if (leadingIcon != null) {
                    Icon(painter = leadingIcon, contentDescription = null, modifier = Modifier.size(sizeContent400), tint = iconColor)
                }
                // weight(1f) gives the text all the width the fixed-size icons leave, which keeps
                // the trailing icon at the right edge; text longer than two lines is cut off.
                Text(
                    modifier = Modifier.weight(1f),
                    text = text,
                    style = textStyle,
                    color = textColor,
                    textAlign = infoTextAlign.value,
                    maxLines = 2,
                )
                if (trailingIcon != null) {
                    Icon(painter = trailingIcon, contentDescription = null, modifier = Modifier.size(sizeContent400), tint = iconColor)
                }
            }
        }
    }

}
