package app.ui.theme2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/**
 * The colour tokens of the design system, one per layer (content, inputs, nav, surface, layer styles)
 * and role. The defaults are the light palette, from the app's own colours (weldeto.ColorPalette):
 * types and icons on 2D2F34/707582/9499A3, brand on 0A57FF, surfaces on white and F4F5F6, strokes on
 * ECEDEE, critical E03748, positive 0E8155; "Empty" tokens are transparent.
 */
@Immutable
class PotionColors(
    val colorContentBgSurfaceBrandHoverLight: Color = Color(0xFFEEF2FF),
    val colorContentBgSurfaceDefaultDisabled: Color = Color(0xFFECEDEE),
    val colorContentBgSurfaceDefaultPrimary: Color = Color(0xFFFFFFFF),
    val colorContentBgSurfaceDefaultPrimaryInv: Color = Color(0xFF2D2F34),
    val colorContentBgSurfaceDefaultSecondary: Color = Color(0xFFF4F5F6),
    val colorContentEmpty: Color = Color(0x00000000),
    val colorContentStrokeBorderFocus: Color = Color(0xFF0A57FF),
    val colorContentStrokeBorderLight: Color = Color(0xFFECEDEE),
    val colorContentTypeDisabled: Color = Color(0xFF9499A3),
    val colorContentTypeFocusDark: Color = Color(0xFF0A57FF),
    val colorContentTypeFocusLight: Color = Color(0xFF0A57FF),
    val colorContentTypePrimary: Color = Color(0xFF2D2F34),
    val colorContentTypePrimaryInv: Color = Color(0xFFFFFFFF),
    val colorContentTypeSecondary: Color = Color(0xFF707582),
    val colorInputsBgSurfaceBrandActive: Color = Color(0xFF0A57FF),
    val colorInputsBgSurfaceBrandPressedDark: Color = Color(0xFF0846CC),
    val colorInputsBgSurfaceBrandPressedLight: Color = Color(0xFFEBF5FF),
    val colorInputsBgSurfaceDefaultDisabled: Color = Color(0xFFECEDEE),
    val colorInputsBgSurfaceDefaultPrimary: Color = Color(0xFFFFFFFF),
    val colorInputsBgSurfaceDefaultSecondary: Color = Color(0xFFF4F5F6),
    val colorInputsEmpty: Color = Color(0x00000000),
    val colorInputsIconDisabled: Color = Color(0xFF9499A3),
    val colorInputsIconFocus: Color = Color(0xFF0A57FF),
    val colorInputsIconPrimary: Color = Color(0xFF2D2F34),
    val colorInputsIconPrimaryInv: Color = Color(0xFFFFFFFF),
    val colorInputsIconSecondary: Color = Color(0xFF707582),
    val colorInputsStrokeBorderCritical: Color = Color(0xFFE03748),
    val colorInputsStrokeBorderDisabled: Color = Color(0xFFECEDEE),
    val colorInputsStrokeBorderFocus: Color = Color(0xFF0A57FF),
    val colorInputsStrokeBorderLight: Color = Color(0xFFECEDEE),
    val colorInputsStrokeDividerLight: Color = Color(0xFFECEDEE),
    val colorInputsTypeCritical: Color = Color(0xFFE03748),
    val colorInputsTypeDisabled: Color = Color(0xFF9499A3),
    val colorInputsTypeFocus: Color = Color(0xFF0A57FF),
    val colorInputsTypePrimary: Color = Color(0xFF2D2F34),
    val colorInputsTypePrimaryInv: Color = Color(0xFFFFFFFF),
    val colorInputsTypeSecondary: Color = Color(0xFF707582),
    val colorInputsTypeTertiary: Color = Color(0xFF9499A3),
    val colorNavBgSurfaceDefaultPrimary: Color = Color(0xFFFFFFFF),
    val colorNavEmpty: Color = Color(0x00000000),
    val colorNavTypePrimary: Color = Color(0xFF2D2F34),
    val colorSurfaceBgSurfaceDefaultPrimary: Color = Color(0xFFFFFFFF),
    val colorSurfaceBgSurfaceDefaultPrimaryInv: Color = Color(0xFF2D2F34),
    val colorSurfaceBgSurfaceDefaultSecondary: Color = Color(0xFFF4F5F6),
    val colorSurfaceTypePrimary: Color = Color(0xFF2D2F34),
    val colorSurfaceTypeSecondary: Color = Color(0xFF707582),
    val layerStylesColorBgBaseDefault: Color = Color(0xFFF4F5F6),
    val layerStylesColorBgSurfaceDefaultSecondary: Color = Color(0xFFF4F5F6),
    val layerStylesColorIconPositive: Color = Color(0xFF0E8155),
    val layerStylesColorIconPrimaryInv: Color = Color(0xFFFFFFFF),
    val layerStylesColorStrokeBorderDisabled: Color = Color(0xFFECEDEE),
    val layerStylesColorStrokeBorderLight: Color = Color(0xFFECEDEE),
    val layerStylesColorTypePrimary: Color = Color(0xFF2D2F34),
    val layerStylesColorTypePrimaryInv: Color = Color(0xFFFFFFFF),
    val layerStylesColorTypeSecondary: Color = Color(0xFF707582),
    val layerStylesColorTypeSecondaryInv: Color = Color(0xFFECEDEE),
    val layerStylesColorTypeTertiary: Color = Color(0xFF9499A3),
)

/**
 * The colour tokens read in composition from the [PotionColors] that [PotionTheme] provides.
 */
object ColorTokens {

    val instance: ColorTokens get() = this

    val colorInputsBgSurfaceDefaultPrimary: Color
        @Composable @ReadOnlyComposable get() = LocalColors.current.colorInputsBgSurfaceDefaultPrimary

    val colorSurfaceBgSurfaceDefaultPrimary: Color
        @Composable @ReadOnlyComposable get() = LocalColors.current.colorSurfaceBgSurfaceDefaultPrimary

    val colorSurfaceBgSurfaceDefaultSecondary: Color
        @Composable @ReadOnlyComposable get() = LocalColors.current.colorSurfaceBgSurfaceDefaultSecondary

    val layerStylesColorBgBaseDefault: Color
        @Composable @ReadOnlyComposable get() = LocalColors.current.layerStylesColorBgBaseDefault

    val layerStylesColorTypeTertiary: Color
        @Composable @ReadOnlyComposable get() = LocalColors.current.layerStylesColorTypeTertiary
}

typealias ColorTokens2 = ColorTokens

typealias ColorTypeTokens = ColorTokens
