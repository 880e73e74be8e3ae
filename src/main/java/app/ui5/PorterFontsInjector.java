/*
 * Sets the given LanguageFontProvider into a PorterTypefaceSpan's porterFonts field, supplying its
 * fonts from outside.
 */
package app.ui5;

import app.context.factory.LanguageFontProvider;
import app.provider2.Marker;

public final class PorterFontsInjector implements Marker<PorterTypefaceSpan> {
    public static void injectPorterFonts(PorterTypefaceSpan instance, LanguageFontProvider porterFonts) {
        instance.porterFonts = porterFonts;
    }
}
