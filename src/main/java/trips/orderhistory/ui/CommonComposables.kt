/*
 * Shared Compose building blocks that give screens one look: a dashed divider drawn on a Canvas,
 * filled and outlined buttons in the same blue and white scheme, and two text wrappers fixed to
 * the app font family at normal or semi-bold weight. Both buttons render their label through
 * PorterSemiBoldText, so label styling changes flow from that one function. Sizes come from
 * PorterDimens scaled units rather than raw dp where the design needs them.
 */
package trips.orderhistory.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import dimens.PorterDimens
import weldeto.ColorPalette
import weldeto.getFontFamily

/**
 * Draws a dashed stroke across the modifier's bounds; the dash and gap default to 10 dp each,
 * while the stroke width scales through PorterDimens.
 */
@Composable
fun DashedLine(
    modifier: Modifier = Modifier,
    color: Color = Color.Gray,
    strokeWidth: Dp = PorterDimens.getSdp(1),
    dashLength: Dp = 10.dp,
    gapLength: Dp = 10.dp
) {
    Canvas(
        modifier = modifier,
        onDraw = remember(strokeWidth, dashLength, gapLength, color) {
            // The drawer is rebuilt only when one of the four remember keys changes, so
            // recomposition with the same style reuses it; dash and gap are passed as plain float
            // values of their Dp.
            DashedLineDrawer(color, strokeWidth, dashLength.value, gapLength.value)
        }
    )
}

/**
 * Filled button: blue container with white content and 8-sdp rounded corners.
 */
@Composable
fun PorterButton(title: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(PorterDimens.getSdp(8)),
        colors = ButtonDefaults.buttonColors(
            containerColor = ColorPalette.blue0A57FF,
            contentColor = ColorPalette.whiteFFFFFF
        )
    ) {
        // The label is held to one line, and PorterSemiBoldText always uses ellipsis overflow, so
        // a long title ends in "…" instead of wrapping.
        PorterSemiBoldText(
            text = title,
            fontSize = PorterDimens.getSsp(12),
            color = ColorPalette.whiteFFFFFF,
            modifier = Modifier.padding(horizontal = PorterDimens.getSdp(12)),
            maxLines = 1
        )
    }
}

/**
 * Outlined counterpart of PorterButton with the colours inverted and a 1-sdp blue border.
 */
@Composable
fun PorterOutlinedButton(title: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(PorterDimens.getSdp(8)),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = ColorPalette.whiteFFFFFF,
            contentColor = ColorPalette.blue0A57FF
        ),
        border = BorderStroke(PorterDimens.getSdp(1), ColorPalette.blue0A57FF)
    ) {
        // No maxLines is passed here, so unlike the filled button a long title wraps onto more
        // lines.
        PorterSemiBoldText(
            text = title,
            fontSize = PorterDimens.getSsp(12),
            color = ColorPalette.blue0A57FF,
            modifier = Modifier.padding(horizontal = PorterDimens.getSdp(12))
        )
    }
}

/**
 * Unspecified colour and size defer to the surrounding text style; the null align leaves alignment
 * to Text's default, and overflow defaults to clipping.
 */
@Composable
fun PorterRegularText(
    text: String,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    modifier: Modifier = Modifier,
    align: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    lineHeight: TextUnit = TextUnit.Unspecified,
) = Text(
    text = text,
    modifier = modifier,
    color = color,
    fontSize = fontSize,
    fontWeight = FontWeight.Normal,
    fontFamily = getFontFamily(),
    textAlign = align,
    lineHeight = lineHeight,
    overflow = overflow,
    maxLines = maxLines
)

/**
 * Colour and size must be given; overflow is always ellipsis, so it only shows once text exceeds
 * maxLines.
 */
@Composable
fun PorterSemiBoldText(
    text: String,
    fontSize: TextUnit,
    color: Color,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    align: TextAlign? = TextAlign.Start,
    lineHeight: TextUnit = TextUnit.Unspecified,
) = Text(
    text = text,
    modifier = modifier,
    color = color,
    fontSize = fontSize,
    fontWeight = FontWeight.SemiBold,
    fontFamily = getFontFamily(),
    textAlign = align,
    lineHeight = lineHeight,
    overflow = TextOverflow.Ellipsis,
    maxLines = maxLines
)
