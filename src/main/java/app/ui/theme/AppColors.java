package app.ui.theme;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.ColorKt;

import in.porter.kmputils.commons.ui.colors.Color;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class AppColors {
    @NotNull
    public static final AppColors INSTANCE = new AppColors();
    /**
     * Every field is built on first use of AppColors, in declaration order. An exception from any
     * Color constructor makes the whole class fail to initialize.
     */
    @NotNull
    public static final Color redFDEFEF = new Color("#FDEFEF");
    @NotNull
    public static final Color black2D2F34 = new Color("#2D2F34");
    @NotNull
    public static final Color black1F2024 = new Color("#1f2024");
    @NotNull
    public static final Color black333333 = new Color("#333333");
    @NotNull
    public static final Color blueEEF2FF = new Color("#EEF2FF");
    @NotNull
    public static final Color gray828282 = new Color("#828282");
    /**
     * Same hex string as black818181 but a separate object, so changing one leaves the other as it
     * is.
     */
    @NotNull
    public static final Color gray818181 = new Color("#818181");
    @NotNull
    public static final Color redEB5757 = new Color("#EB5757");
    @NotNull
    public static final Color blue2962ff = new Color("#2962ff");
    @NotNull
    public static final Color blueEBF5FF = new Color("#EBF5FF");
    @NotNull
    public static final Color black818181 = new Color("#818181");
    @NotNull
    public static final Color grayE1E1E1 = new Color("#e1e1e1");
    @NotNull
    public static final Color gray8A111111 = new Color("#8a111111");
    @NotNull
    public static final Color grayDE111111 = new Color("#de111111");
    @NotNull
    public static final Color green00AF00 = new Color("#00AF00");
    @NotNull
    public static final Color transparent = new Color("#0000ffff");
    /**
     * If Color reads the first of eight digits' bytes as alpha, as the name implies, then 0x4D is
     * 77 of 255, about 30%.
     */
    @NotNull
    public static final Color grayC4C4C430p = new Color("#4DC4C4C4");
    @NotNull
    public static final Color goldF2C94C = new Color("#F2C94C");
    @NotNull
    public static final Color whiteFFFFFF = new Color("#FFFFFF");
    @NotNull
    public static final Color englishLangColor = new Color("#6DB3F1");
    @NotNull
    public static final Color hindiLangColor = new Color("#29B6D0");
    /**
     * Same object as hindiLangColor, and turkishLangColor is that same object again. It must stay
     * declared after hindiLangColor because static fields are set in order.
     */
    @NotNull
    public static final Color banglaLangColor = hindiLangColor;
    @NotNull
    public static final Color turkishLangColor = banglaLangColor;
    @NotNull
    public static final Color deliveryNotePending = new Color("#AB550A");
    /**
     * Same hex as black2D2F34 and defaultBlackColor, but these are three separate objects.
     */
    @NotNull
    public static final Color deliveryNoteRequested = new Color("#2D2F34");
    @NotNull
    public static final Color deliveryNoteDeliverd = new Color("#0E8155");
    @NotNull
    public static final Color goldFFD183 = new Color("#FFD183");
    @NotNull
    public static final Color gray707582 = new Color("#707582");
    @NotNull
    public static final Color hyperLink = new Color("#0A57FF");
    @NotNull
    public static final Color error = new Color("#DB230A");
    /**
     * Same hex as deliveryNotePending, just as success matches deliveryNoteDeliverd. Editing one
     * of a pair never changes its twin.
     */
    @NotNull
    public static final Color warning = new Color("#AB550A");
    @NotNull
    public static final Color success = new Color("#0E8155");
    @NotNull
    public static final Color defaultBlackColor = new Color("#2D2F34");
    @NotNull
    public static final Color goldFFEECC = new Color("#FFEECC");
    @NotNull
    public static final Color greenE3FCF4 = new Color("#E3FCF4");
    /**
     * The name puts 1F last but the string puts it first. The string is what Color receives.
     */
    @NotNull
    public static final Color blue0040E01F = new Color("#1F0040E0");
    @NotNull
    public static final Color transparentRed = new Color("#4DFA3E3E");
    @NotNull
    public static final Color transparentLightGrey = new Color("#80D3D3D3");
    @NotNull
    public static final Color yellowFFB300 = new Color("#ffb300");
    @NotNull
    public static final Color grayFCFCFD = new Color("#FCFCFD");
    @NotNull
    public static final Color gray8F97A3 = new Color("#8F97A3");
    @NotNull
    public static final Color grayF4F4F4 = new Color("#F4F4F4");
    @NotNull
    public static final Color redC20A0D = new Color("#C20A0D");
    @NotNull
    public static final Color orange9D3F0F = new Color("#9D3F0F");
    @NotNull
    public static final Color whiteFCFDFD = new Color("#FCFDFD");
    @NotNull
    public static final Color grey8595AD = new Color("#8595AD");
    public static final long qPurple10_0d7_KjU = ColorKt.Color(4294174975L);
    public static final long qPurple70_0d7_KjU = ColorKt.Color(4286456526L);
    @NotNull
    public static final Color deliveryNoteNotDelivered = new Color("#BE123C");

    // Colours that are built at class load but never stored
    static {
        new Color("#FA3E3E");
        new Color("#616161");
        new Color("#b3000000");
        new Color("#5FB878");
        new Color("#27AE60");
        new Color("#A3333333");
        new Color("#4DD3D3D3");
        new Color("#1D2126");
    }

    @NotNull
    public final Color getBanglaLangColor() {
        return banglaLangColor;
    }

    @NotNull
    public final Color getBlack1F2024() {
        return black1F2024;
    }

    @NotNull
    public final Color getBlack2D2F34() {
        return black2D2F34;
    }

    @NotNull
    public final Color getBlack333333() {
        return black333333;
    }

    @NotNull
    public final Color getBlack818181() {
        return black818181;
    }

    @NotNull
    public final Color getBlue0040E01F() {
        return blue0040E01F;
    }

    @NotNull
    public final Color getBlue2962ff() {
        return blue2962ff;
    }

    @NotNull
    public final Color getBlueEBF5FF() {
        return blueEBF5FF;
    }

    @NotNull
    public final Color getBlueEEF2FF() {
        return blueEEF2FF;
    }

    @NotNull
    public final Color getDefaultBlackColor() {
        return defaultBlackColor;
    }

    @NotNull
    public final Color getDeliveryNoteDeliverd() {
        return deliveryNoteDeliverd;
    }

    @NotNull
    public final Color getDeliveryNoteNotDelivered() {
        return deliveryNoteNotDelivered;
    }

    @NotNull
    public final Color getDeliveryNotePending() {
        return deliveryNotePending;
    }

    @NotNull
    public final Color getDeliveryNoteRequested() {
        return deliveryNoteRequested;
    }

    @NotNull
    public final Color getEnglishLangColor() {
        return englishLangColor;
    }

    @NotNull
    public final Color getError() {
        return error;
    }

    @NotNull
    public final Color getGoldF2C94C() {
        return goldF2C94C;
    }

    @NotNull
    public final Color getGoldFFD183() {
        return goldFFD183;
    }

    @NotNull
    public final Color getGoldFFEECC() {
        return goldFFEECC;
    }

    @NotNull
    public final Color getGray707582() {
        return gray707582;
    }

    @NotNull
    public final Color getGray818181() {
        return gray818181;
    }

    @NotNull
    public final Color getGray828282() {
        return gray828282;
    }

    @NotNull
    public final Color getGray8A111111() {
        return gray8A111111;
    }

    @NotNull
    public final Color getGray8F97A3() {
        return gray8F97A3;
    }

    @NotNull
    public final Color getGrayC4C4C430p() {
        return grayC4C4C430p;
    }

    @NotNull
    public final Color getGrayDE111111() {
        return grayDE111111;
    }

    @NotNull
    public final Color getGrayF4F4F4() {
        return grayF4F4F4;
    }

    @NotNull
    public final Color getGrayFCFCFD() {
        return grayFCFCFD;
    }

    /**
     * The getter spells the hex in lower case while the field uses upper case. Callers must use
     * this spelling.
     */
    @NotNull
    public final Color getGraye1e1e1() {
        return grayE1E1E1;
    }

    @NotNull
    public final Color getGreen00AF00() {
        return green00AF00;
    }

    @NotNull
    public final Color getGreenE3FCF4() {
        return greenE3FCF4;
    }

    @NotNull
    public final Color getGrey8595AD() {
        return grey8595AD;
    }

    @NotNull
    public final Color getHindiLangColor() {
        return hindiLangColor;
    }

    @NotNull
    public final Color getHyperLink() {
        return hyperLink;
    }

    @NotNull
    public final Color getOrange9D3F0F() {
        return orange9D3F0F;
    }

    public final long getQPurple10_0d7_KjU() {
        return qPurple10_0d7_KjU;
    }

    public final long getQPurple70_0d7_KjU() {
        return qPurple70_0d7_KjU;
    }

    @NotNull
    public final Color getRedC20A0D() {
        return redC20A0D;
    }

    @NotNull
    public final Color getRedEB5757() {
        return redEB5757;
    }

    @NotNull
    public final Color getRedFDEFEF() {
        return redFDEFEF;
    }

    @NotNull
    public final Color getSuccess() {
        return success;
    }

    @NotNull
    public final Color getTransparent() {
        return transparent;
    }

    @NotNull
    public final Color getTransparentLightGrey() {
        return transparentLightGrey;
    }

    @NotNull
    public final Color getTransparentRed() {
        return transparentRed;
    }

    @NotNull
    public final Color getTurkishLangColor() {
        return turkishLangColor;
    }

    @NotNull
    public final Color getWarning() {
        return warning;
    }

    @NotNull
    public final Color getWhiteFCFDFD() {
        return whiteFCFDFD;
    }

    @NotNull
    public final Color getWhiteFFFFFF() {
        return whiteFFFFFF;
    }

    @NotNull
    public final Color getYellowFFB300() {
        return yellowFFB300;
    }
}
