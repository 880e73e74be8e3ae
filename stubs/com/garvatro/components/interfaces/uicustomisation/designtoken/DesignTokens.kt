// Stand-in for the Checkout components SDK's design tokens (no registry serves the SDK): the colours, fonts and
// radii that the app themes the components with, held as given.
package com.garvatro.components.interfaces.uicustomisation.designtoken

import com.garvatro.components.interfaces.uicustomisation.BorderRadius
import com.garvatro.components.interfaces.uicustomisation.font.Font
import com.garvatro.components.interfaces.uicustomisation.font.FontName

data class DesignTokens(
    val colors: ColorTokens,
    val font: Map<FontName, Font>,
    val borderRadius: BorderRadius,
    val itemRadius: BorderRadius,
)

data class ColorTokens(
    val colorDisabled: Long,
    val colorError: Long,
    val colorInverse: Long,
    val colorAction: Long,
    val colorSuccess: Long,
    val colorPrimary: Long,
    val colorSecondary: Long,
    val colorFormBorder: Long,
    val colorBorder: Long,
    val colorFormBackground: Long,
    val colorBackground: Long,
)
