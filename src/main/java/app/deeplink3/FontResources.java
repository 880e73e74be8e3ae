/*
 * Resource identifiers for font files, one non-final static int per font. The fonts come from the
 * lato, notosans and ppmori families, in bold, regular, italic and semibold variants where
 * present.
 */
package app.deeplink3;

public final class FontResources {

    public static int lato_bold = 2131296265;

    public static int lato_bold_default = 2131296266;

    public static int lato_italic = 2131296267;

    public static int lato_regular = 2131296268;

    public static int lato_semibold = 2131296270;

    public static int notosans_bold = 2131296271;

    public static int notosans_italic = 2131296272;

    public static int notosans_regular = 2131296273;

    public static int notosans_semibold = 2131296274;

    public static int ppmori_bold = 2131296275;

    public static int ppmori_regular = 2131296276;

}
