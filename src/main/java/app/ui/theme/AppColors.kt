package app.ui.theme

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color as ComposeColor
import `in`.porter.kmputils.commons.ui.colors.Color

@Stable
object AppColors {
    /**
     * Every field is built on first use of AppColors, in declaration order. An exception from any
     * Color constructor makes the whole class fail to initialize.
     */
    val redFDEFEF = Color("#FDEFEF")
    val black2D2F34 = Color("#2D2F34")
    val black1F2024 = Color("#1f2024")
    val black333333 = Color("#333333")
    val black = Color("#000000")
    val blueEEF2FF = Color("#EEF2FF")
    val gray828282 = Color("#828282")
    /**
     * Same hex string as black818181 but a separate object, so changing one leaves the other as it
     * is.
     */
    val gray818181 = Color("#818181")
    val redEB5757 = Color("#EB5757")
    val blue2962ff = Color("#2962ff")
    val blueEBF5FF = Color("#EBF5FF")
    val black818181 = Color("#818181")
    val grayE1E1E1 = Color("#e1e1e1")
    val gray8A111111 = Color("#8a111111")
    val grayDE111111 = Color("#de111111")
    val green00AF00 = Color("#00AF00")
    val transparent = Color("#0000ffff")
    /**
     * If Color reads the first of eight digits' bytes as alpha, as the name implies, then 0x4D is
     * 77 of 255, about 30%.
     */
    val grayC4C4C430p = Color("#4DC4C4C4")
    val goldF2C94C = Color("#F2C94C")
    val whiteFFFFFF = Color("#FFFFFF")
    val englishLangColor = Color("#6DB3F1")
    val hindiLangColor = Color("#29B6D0")
    /**
     * Same object as hindiLangColor, and turkishLangColor is that same object again. It must stay
     * declared after hindiLangColor because properties are set in order.
     */
    val banglaLangColor = hindiLangColor
    val turkishLangColor = banglaLangColor
    val deliveryNotePending = Color("#AB550A")
    /**
     * Same hex as black2D2F34 and defaultBlackColor, but these are three separate objects.
     */
    val deliveryNoteRequested = Color("#2D2F34")
    val deliveryNoteDeliverd = Color("#0E8155")
    val goldFFD183 = Color("#FFD183")
    val gray707582 = Color("#707582")
    val hyperLink = Color("#0A57FF")
    val error = Color("#DB230A")
    /**
     * Same hex as deliveryNotePending, just as success matches deliveryNoteDeliverd. Editing one
     * of a pair never changes its twin.
     */
    val warning = Color("#AB550A")
    val success = Color("#0E8155")
    val defaultBlackColor = Color("#2D2F34")
    val goldFFEECC = Color("#FFEECC")
    val greenE3FCF4 = Color("#E3FCF4")
    /**
     * The name puts 1F last but the string puts it first. The string is what Color receives.
     */
    val blue0040E01F = Color("#1F0040E0")
    val transparentRed = Color("#4DFA3E3E")
    val transparentLightGrey = Color("#80D3D3D3")
    val yellowFFB300 = Color("#ffb300")
    val grayFCFCFD = Color("#FCFCFD")
    val gray8F97A3 = Color("#8F97A3")
    val grayF4F4F4 = Color("#F4F4F4")
    val redC20A0D = Color("#C20A0D")
    val orange9D3F0F = Color("#9D3F0F")
    val whiteFCFDFD = Color("#FCFDFD")
    val grey8595AD = Color("#8595AD")
    val qPurple10 = ComposeColor(4294174975)
    val qPurple70 = ComposeColor(4286456526)
    val deliveryNoteNotDelivered = Color("#BE123C")

    // Colours that are built at class load but never stored
    init {
        Color("#FA3E3E")
        Color("#616161")
        Color("#b3000000")
        Color("#5FB878")
        Color("#27AE60")
        Color("#A3333333")
        Color("#4DD3D3D3")
        Color("#1D2126")
    }
}
