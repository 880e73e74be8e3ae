/*
 * Writes the given LanguageFontProvider into a PorterBoldButton's porterFonts field. A null button
 * throws NullPointerException, while a null provider is stored.
 */
package obnoza;

import com.zenrevan.android.customerapp.ui.button.PorterBoldButton;

import app.context.factory.LanguageFontProvider;

import app.provider2.Marker;

public final class PorterBoldButtonFontInjector implements Marker<PorterBoldButton> {
  public static void injectPorterFonts(PorterBoldButton instance, LanguageFontProvider porterFonts) {
    instance.porterFonts = porterFonts;
  }
}
