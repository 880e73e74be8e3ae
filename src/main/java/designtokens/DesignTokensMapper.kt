/*
 * Converts DesignTokens into a Compose ThemeStyle made of a text style, a rounded corner shape and
 * a color set. Text attributes come from the Subheading font entry, and each one falls back to
 * DefaultTokens on its own when missing. Corner radii and colors are read directly, with no
 * fallback.
 */
package designtokens

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.interfaces.uicustomisation.font.FontName
import defaults.DefaultTokens
import fonts.toComposeFontFamily
import fonts.toComposeFontStyle
import fonts.toComposeFontWeight
import mapper.StyleMapper
import theme.ThemeColors
import theme.ThemeStyle

class DesignTokensMapper : StyleMapper<DesignTokens, ThemeStyle> {
    override fun map(from: DesignTokens): ThemeStyle {
        // Scans the font map for the Subheading key. If there is no entry, font is null and every
        // text attribute below takes its default.
        val font = from.fonts.entries.find { it.key == FontName.Subheading }?.value
        // Color is always colorPrimary, whatever the font entry holds. Numeric sizes become sp, so
        // a fontSize of 14 gives 14.sp, and a null lineHeight alone falls back to
        // DefaultTokens.lineHeight.
        val builtStyle = TextStyle(
            color = Color(from.colorTokens.colorPrimary),
            fontSize = font?.fontSize?.sp ?: DefaultTokens.fontTextSize,
            fontWeight = font?.fontWeight?.let { toComposeFontWeight(it) }
                ?: DefaultTokens.fontWeight,
            fontStyle = font?.fontStyle?.let { toComposeFontStyle(it) }
                ?: DefaultTokens.fontStyle,
            fontFamily = font?.fontFamily?.let { toComposeFontFamily(it) }
                ?: DefaultTokens.fontFamily,
            letterSpacing = font?.letterSpacing?.sp ?: DefaultTokens.letterSpacing,
            lineHeight = font?.lineHeight?.sp ?: DefaultTokens.lineHeight
        )
        // Each corner radius is taken as a dp value, one per corner.
        val shape = RoundedCornerShape(
            topStart = from.borderFormRadius.topStart.dp,
            topEnd = from.borderFormRadius.topEnd.dp,
            bottomStart = from.borderFormRadius.bottomStart.dp,
            bottomEnd = from.borderFormRadius.bottomEnd.dp
        )
        // Order: border, primary, action, background, success
        val themeColors = ThemeColors(
            Color(from.colorTokens.colorBorder),
            Color(from.colorTokens.colorPrimary),
            Color(from.colorTokens.colorAction),
            Color(from.colorTokens.colorBackground),
            Color(from.colorTokens.colorSuccess)
        )
        return ThemeStyle(
            builtStyle,
            shape,
            themeColors
        )
    }
}
