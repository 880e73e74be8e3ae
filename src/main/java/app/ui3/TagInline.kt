/*
 * Draws a one-line tag: a rounded, filled box around a row of an optional start icon, the text and
 * an optional end icon. Large takes every size, spacing, radius and text style from
 * PotionDimensions and PotionTextStyles, so callers choose only the text, colours and icons. The
 * caller's modifier comes first, with the background and clip added after it. Each icon comes from
 * a TagIconConfig, and its spacer is drawn only when that icon is present.
 */
package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import app.ui.theme2.PotionDimensions
import app.ui.theme2.PotionTextStyles

object TagInline {
    @Composable
    fun Large(
        modifier: Modifier,
        text : String,
        backgroundColor : Color,
        textColor : Color,
        startIcon : TagIconConfig? = null,
        endIcon : TagIconConfig? = null,
    ){
        val padding = PotionDimensions.paddingContent100;
        val horizontalPadding = PotionDimensions.paddingContent150;
        val horizontalSpacing = PotionDimensions.spacingContent100;
        // Same value as horizontalSpacing, but it sizes only the gap before the end icon, so
        // changing it leaves the start-icon gap alone.
        val secondaryHorizontalSpacing = PotionDimensions.spacingContent100;
        val iconSize = PotionDimensions.sizeContent400;
        val radiusTopLeft = PotionDimensions.radiusContent100;
        val radiusTopRight = PotionDimensions.radiusContent100;
        val radiusBottomRight = PotionDimensions.radiusContent100;
        val radiusBottomLeft = PotionDimensions.radiusContent100;
        val textStyle = PotionTextStyles.textStyleContentBoldSmall;
        // All four corners get the same radius, so the tag has uniformly rounded corners.
        val shape = RoundedCornerShape(
            topStart = radiusTopLeft,
            topEnd = radiusTopRight,
            bottomEnd = radiusBottomRight,
            bottomStart = radiusBottomLeft
        );

        // The background is drawn with the shape, so the fill follows the rounded corners, and the
        // clip after it keeps the row's content inside them too.
        val boxModifier = modifier
            .background(
                color = backgroundColor,
                shape = shape
            )
            .clip(shape);

        Box(
            modifier = boxModifier,
            contentAlignment = Alignment.TopStart,
        ){
            Row(
                modifier = Modifier.padding(horizontal = horizontalPadding, vertical = padding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ){
                if(startIcon != null){
                    Icon(
                        painter = startIcon.iconPainter,
                        contentDescription = null,
                        modifier = Modifier
                            .size(iconSize),
                        tint = startIcon.iconTintColor ?: LocalContentColor.current,
                    );
                    // The spacer sits inside the null check, so a tag without a start icon has no
                    // gap before its text.
                    Spacer(modifier = Modifier.size(horizontalSpacing));
                }
                Text(
                    text = text,
                    style = textStyle,
                    color = textColor,
                    maxLines = 1
                )
                if(endIcon != null){
                    Spacer(modifier = Modifier.size(secondaryHorizontalSpacing));
                    Icon(
                        painter = endIcon.iconPainter,
                        contentDescription = null,
                        modifier = Modifier
                            .size(iconSize),
                        tint = endIcon.iconTintColor ?: LocalContentColor.current,
                    );
                }
            }
        }
    }
}
