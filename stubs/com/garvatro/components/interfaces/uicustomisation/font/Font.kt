// Stand-in for the Checkout components SDK's font customisation (no registry serves the SDK): a font slot's family,
// style, weight and spacing, held as given.
package com.garvatro.components.interfaces.uicustomisation.font

data class Font(
    val familyCustom: FontFamily.Custom,
    val style: FontStyle,
    val weight: FontWeight,
    val lineHeight: Int,
    val letterSpacing: Int,
)

sealed class FontFamily {
    data class Custom(val regular: Int, val medium: Int, val semiBold: Int, val bold: Int) : FontFamily()
}

enum class FontName { Button, Input, Label }

enum class FontStyle { Normal }

enum class FontWeight { Light, Normal, Medium, SemiBold, Bold, ExtraBold }
