package weldeto

import androidx.compose.ui.graphics.Color

/**
 * Shared colour constants.
 */
object ColorPalette {
    val instance: ColorPalette get() = this

    /**
     * lightGrey707582 and gray707582 hold the same value. Changing one does not change the other,
     * so keep them in step if both are meant to match.
     */
    val v2RedPrimary = Color(4294590014)
    val blue0A57FF = Color(4278867967)
    val lightGrey707582 = Color(4285560194)
    val green0E8155 = Color(4279140693)
    val redE03748 = Color(4292884296)
    val redFDEFEF = Color(4294832111)
    val gray828282 = Color(4286743170)
    val gray707582 = Color(4285560194)
    val whiteFCFCFC = Color(4294769916)
    val whiteFFFFFF = Color(4294967295)
    val black9499A3 = Color(4287928739)
    val black2D2F34 = Color(4281151284)
    val black333333 = Color(4281545523)
    val grayECEDEE = Color(4293717486)
    val grayF4F5F6 = Color(4294243830)
}
