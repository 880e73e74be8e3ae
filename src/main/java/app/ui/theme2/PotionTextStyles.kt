package app.ui.theme2

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import app.sizing.ssp

/**
 * Named text styles exposed as composable getters. Every style but the empty one uses the theme
 * font family and centred line height with no trimming. Only the weight and the two sizes vary,
 * and the line height is always larger than the font size.
 */
object PotionTextStyles {

    /**
     * Single shared instance. The object holds no state, so all styles are reached through it.
     */
    val instance: PotionTextStyles get() = this

    /**
     * Weight 700, 14 ssp text on a 20 ssp line. getTextStyleInputsBoldMedium,
     * getTextStyleSurfaceBoldMedium, getLayerStylesHeading14Bold and getLayerStylesBody14Bold build
     * the same values. Each getter builds its own, so changing one leaves the others as they are.
     */
    val textStyleContentBoldMedium: TextStyle
        @Composable get() {
            // The font family is read in composition, so these getters can only be called during
            // composition. Font size and line height both come from ssp, so they scale together.
            // Centre alignment splits the extra line height evenly, and Trim None keeps that padding
            // above the first line and below the last.
            return TextStyle(
                fontSize = 14.ssp,
                fontWeight = FontWeight.W700,
                fontFamily = getFontFamily(),
                lineHeight = 20.ssp,
                lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
            )
        }

    /**
     * Weight 700, 12 ssp text on a 16 ssp line. That leaves 4 ssp of spacing: 2 above each line and
     * 2 below.
     */
    val textStyleContentBoldSmall: TextStyle
        @Composable get() {
            return TextStyle(
                fontSize = 12.ssp,
                fontWeight = FontWeight.W700,
                fontFamily = getFontFamily(),
                lineHeight = 16.ssp,
                lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
            )
        }

    /**
     * Weight 400, 12 ssp text on a 16 ssp line. getTextStyleInputsRegularSmall,
     * getTextStyleSurfaceRegularSmall, getLayerStylesBody12Normal and getLayerStylesCaption12Normal
     * build the same values separately.
     */
    val textStyleContentRegularSmall: TextStyle
        @Composable get() {
            return TextStyle(
                fontSize = 12.ssp,
                fontWeight = FontWeight.W400,
                fontFamily = getFontFamily(),
                lineHeight = 16.ssp,
                lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
            )
        }

    /**
     * Same values as getTextStyleContentBoldMedium: weight 700, 14 ssp text on a 20 ssp line.
     */
    val textStyleInputsBoldMedium: TextStyle
        @Composable get() {
            return TextStyle(
                fontSize = 14.ssp,
                fontWeight = FontWeight.W700,
                fontFamily = getFontFamily(),
                lineHeight = 20.ssp,
                lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
            )
        }

    /**
     * Same values as getTextStyleContentBoldSmall: weight 700, 12 ssp text on a 16 ssp line.
     */
    val textStyleInputsBoldSmall: TextStyle
        @Composable get() {
            return TextStyle(
                fontSize = 12.ssp,
                fontWeight = FontWeight.W700,
                fontFamily = getFontFamily(),
                lineHeight = 16.ssp,
                lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
            )
        }

    /**
     * Every property stays unspecified, and unlike the other getters this one reads neither the
     * theme font family nor getSsp. Merging this style onto another therefore changes nothing.
     */
    val textStyleInputsEmpty: TextStyle
        @Composable get() {
            // All properties left at their defaults.
            return TextStyle()
        }

    /**
     * Weight 400, 14 ssp text on a 20 ssp line, the same values as getLayerStylesBody14Normal.
     */
    val textStyleInputsRegularMedium: TextStyle
        @Composable get() {
            return TextStyle(
                fontSize = 14.ssp,
                fontWeight = FontWeight.W400,
                fontFamily = getFontFamily(),
                lineHeight = 20.ssp,
                lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
            )
        }

    /**
     * Weight 400, 12 ssp text on a 16 ssp line, the same values as getTextStyleContentRegularSmall.
     */
    val textStyleInputsRegularSmall: TextStyle
        @Composable get() {
            return TextStyle(
                fontSize = 12.ssp,
                fontWeight = FontWeight.W400,
                fontFamily = getFontFamily(),
                lineHeight = 16.ssp,
                lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
            )
        }

    /**
     * Weight 600, 12 ssp text on a 16 ssp line. getLayerStylesBody12Critical and
     * getLayerStylesCaption12Critical build the same values.
     */
    val textStyleInputsSboldSmall: TextStyle
        @Composable get() {
            return TextStyle(
                fontSize = 12.ssp,
                fontWeight = FontWeight.W600,
                fontFamily = getFontFamily(),
                lineHeight = 16.ssp,
                lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
            )
        }

    /**
     * Weight 700, 16 ssp text on a 24 ssp line. That leaves 8 ssp of spacing: 4 above each line and
     * 4 below. getLayerStylesBody16Bold builds the same values.
     */
    val textStyleNavBoldLarge: TextStyle
        @Composable get() {
            return TextStyle(
                fontSize = 16.ssp,
                fontWeight = FontWeight.W700,
                fontFamily = getFontFamily(),
                lineHeight = 24.ssp,
                lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
            )
        }

    /**
     * Same values as getTextStyleContentBoldMedium: weight 700, 14 ssp text on a 20 ssp line.
     */
    val textStyleSurfaceBoldMedium: TextStyle
        @Composable get() {
            return TextStyle(
                fontSize = 14.ssp,
                fontWeight = FontWeight.W700,
                fontFamily = getFontFamily(),
                lineHeight = 20.ssp,
                lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
            )
        }

    /**
     * Weight 400, 12 ssp text on a 16 ssp line, the same values as getTextStyleContentRegularSmall.
     */
    val textStyleSurfaceRegularSmall: TextStyle
        @Composable get() {
            return TextStyle(
                fontSize = 12.ssp,
                fontWeight = FontWeight.W400,
                fontFamily = getFontFamily(),
                lineHeight = 16.ssp,
                lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
            )
        }

    /**
     * The largest style here: weight 700, 28 ssp text on a 40 ssp line. That leaves 12 ssp of
     * spacing: 6 above each line and 6 below.
     */
    val layerStylesDisplay28: TextStyle
        @Composable get() {
            return TextStyle(
                fontSize = 28.ssp,
                fontWeight = FontWeight.W700,
                fontFamily = getFontFamily(),
                lineHeight = 40.ssp,
                lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
            )
        }

    /**
     * The 14 in the name matches the getSsp font size. Weight 700 on a 20 ssp line, the same values
     * as getTextStyleContentBoldMedium.
     */
    val layerStylesHeading14Bold: TextStyle
        @Composable get() {
            return TextStyle(
                fontSize = 14.ssp,
                fontWeight = FontWeight.W700,
                fontFamily = getFontFamily(),
                lineHeight = 20.ssp,
                lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
            )
        }

    /**
     * The Critical styles use weight 600, not 700. Here it is 16 ssp text on a 24 ssp line, 4 ssp
     * above and below each line.
     */
    val layerStylesHeading16Critical: TextStyle
        @Composable get() {
            return TextStyle(
                fontSize = 16.ssp,
                fontWeight = FontWeight.W600,
                fontFamily = getFontFamily(),
                lineHeight = 24.ssp,
                lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
            )
        }

    /**
     * Weight 700, 20 ssp text on a 28 ssp line. That leaves 8 ssp of spacing: 4 above each line and
     * 4 below.
     */
    val layerStylesHeading20Bold: TextStyle
        @Composable get() {
            return TextStyle(
                fontSize = 20.ssp,
                fontWeight = FontWeight.W700,
                fontFamily = getFontFamily(),
                lineHeight = 28.ssp,
                lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
            )
        }

    /**
     * Weight 700, 24 ssp text on a 36 ssp line. That leaves 12 ssp of spacing: 6 above each line
     * and 6 below.
     */
    val layerStylesHeading24Bold: TextStyle
        @Composable get() {
            return TextStyle(
                fontSize = 24.ssp,
                fontWeight = FontWeight.W700,
                fontFamily = getFontFamily(),
                lineHeight = 36.ssp,
                lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
            )
        }

    /**
     * Weight 700, 14 ssp text on a 20 ssp line, the same values as getTextStyleContentBoldMedium.
     */
    val layerStylesBody14Bold: TextStyle
        @Composable get() {
            return TextStyle(
                fontSize = 14.ssp,
                fontWeight = FontWeight.W700,
                fontFamily = getFontFamily(),
                lineHeight = 20.ssp,
                lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
            )
        }

    /**
     * Weight 400, 14 ssp text on a 20 ssp line, the same values as getTextStyleInputsRegularMedium.
     */
    val layerStylesBody14Normal: TextStyle
        @Composable get() {
            return TextStyle(
                fontSize = 14.ssp,
                fontWeight = FontWeight.W400,
                fontFamily = getFontFamily(),
                lineHeight = 20.ssp,
                lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
            )
        }

    /**
     * Weight 700, 16 ssp text on a 24 ssp line, the same values as getTextStyleNavBoldLarge.
     */
    val layerStylesBody16Bold: TextStyle
        @Composable get() {
            return TextStyle(
                fontSize = 16.ssp,
                fontWeight = FontWeight.W700,
                fontFamily = getFontFamily(),
                lineHeight = 24.ssp,
                lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
            )
        }

    /**
     * Weight 400, 16 ssp text on a 24 ssp line. No other getter here pairs weight 400 with this
     * size.
     */
    val layerStylesBody16Normal: TextStyle
        @Composable get() {
            return TextStyle(
                fontSize = 16.ssp,
                fontWeight = FontWeight.W400,
                fontFamily = getFontFamily(),
                lineHeight = 24.ssp,
                lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
            )
        }

    /**
     * Weight 700, 12 ssp text on a 16 ssp line, the same values as getTextStyleContentBoldSmall.
     */
    val layerStylesBody12Bold: TextStyle
        @Composable get() {
            return TextStyle(
                fontSize = 12.ssp,
                fontWeight = FontWeight.W700,
                fontFamily = getFontFamily(),
                lineHeight = 16.ssp,
                lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
            )
        }

    /**
     * Weight 400, 12 ssp text on a 16 ssp line, the same values as getLayerStylesCaption12Normal.
     */
    val layerStylesBody12Normal: TextStyle
        @Composable get() {
            return TextStyle(
                fontSize = 12.ssp,
                fontWeight = FontWeight.W400,
                fontFamily = getFontFamily(),
                lineHeight = 16.ssp,
                lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
            )
        }

    /**
     * Weight 600, 12 ssp text on a 16 ssp line, the same values as getTextStyleInputsSboldSmall.
     */
    val layerStylesBody12Critical: TextStyle
        @Composable get() {
            return TextStyle(
                fontSize = 12.ssp,
                fontWeight = FontWeight.W600,
                fontFamily = getFontFamily(),
                lineHeight = 16.ssp,
                lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
            )
        }

    /**
     * Built separately from getLayerStylesBody12Normal, though the values now match, so either can
     * change alone.
     */
    val layerStylesCaption12Normal: TextStyle
        @Composable get() {
            return TextStyle(
                fontSize = 12.ssp,
                fontWeight = FontWeight.W400,
                fontFamily = getFontFamily(),
                lineHeight = 16.ssp,
                lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
            )
        }

    /**
     * Weight 600, 12 ssp text on a 16 ssp line, the same values as getLayerStylesBody12Critical.
     */
    val layerStylesCaption12Critical: TextStyle
        @Composable get() {
            return TextStyle(
                fontSize = 12.ssp,
                fontWeight = FontWeight.W600,
                fontFamily = getFontFamily(),
                lineHeight = 16.ssp,
                lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
            )
        }
}
