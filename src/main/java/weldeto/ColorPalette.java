package weldeto;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.ColorKt;

import org.jetbrains.annotations.NotNull;

/**
 * Shared colour constants. Each long is the value ColorKt.Color returns, and every getter returns
 * its static field unchanged.
 */
@StabilityInferred(parameters = 1)
public final class ColorPalette {
    @NotNull
    public static final ColorPalette instance = new ColorPalette();
    /**
     * lightGrey707582 and gray707582 hold the same value. Changing one does not change the other,
     * so keep them in step if both are meant to match.
     */
    public static final long v2RedPrimary = ColorKt.Color(4294590014L);
    public static final long blue0A57FF = ColorKt.Color(4278867967L);
    public static final long lightGrey707582 = ColorKt.Color(4285560194L);
    public static final long green0E8155 = ColorKt.Color(4279140693L);
    public static final long redE03748 = ColorKt.Color(4292884296L);
    public static final long redFDEFEF = ColorKt.Color(4294832111L);
    public static final long gray828282 = ColorKt.Color(4286743170L);
    public static final long gray707582 = ColorKt.Color(4285560194L);
    public static final long whiteFCFCFC = ColorKt.Color(4294769916L);
    public static final long whiteFFFFFF = ColorKt.Color(4294967295L);
    public static final long black9499A3 = ColorKt.Color(4287928739L);
    public static final long black2D2F34 = ColorKt.Color(4281151284L);
    public static final long black333333 = ColorKt.Color(4281545523L);
    public static final long grayECEDEE = ColorKt.Color(4293717486L);
    public static final long grayF4F5F6 = ColorKt.Color(4294243830L);

    /**
     * Instance getters mirror the static fields. Callers can use either the instance or the fields
     * directly and get the same values.
     */
    public final long getV2RedPrimary_0d7_KjU() {
        return v2RedPrimary;
    }

    public final long getBlue0A57FF_0d7_KjU() {
        return blue0A57FF;
    }

    public final long getLightGrey707582_0d7_KjU() {
        return lightGrey707582;
    }

    public final long getGreen0E8155_0d7_KjU() {
        return green0E8155;
    }

    public final long getRedE03748_0d7_KjU() {
        return redE03748;
    }

    public final long getRedFDEFEF_0d7_KjU() {
        return redFDEFEF;
    }

    public final long getGray828282_0d7_KjU() {
        return gray828282;
    }

    public final long getGray707582_0d7_KjU() {
        return gray707582;
    }

    public final long getWhiteFCFCFC_0d7_KjU() {
        return whiteFCFCFC;
    }

    public final long getWhiteFFFFFF_0d7_KjU() {
        return whiteFFFFFF;
    }

    public final long getBlack9499A3_0d7_KjU() {
        return black9499A3;
    }

    public final long getBlack2D2F34_0d7_KjU() {
        return black2D2F34;
    }

    public final long getBlack333333_0d7_KjU() {
        return black333333;
    }

    public final long getGrayECEDEE_0d7_KjU() {
        return grayECEDEE;
    }

    public final long getGrayF4F5F6_0d7_KjU() {
        return grayF4F5F6;
    }
}
