/*
 * Writes the given LanguageFontProvider into a PorterSemiBoldButton's porterFonts field. A null
 * button throws NullPointerException, while a null provider is stored.
 */
package obnoza;

import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;

import app.context.factory.LanguageFontProvider;

import app.provider2.Marker;

public final class PorterSemiBoldButtonFontInjector implements Marker<PorterSemiBoldButton> {
  public static void injectPorterFonts(PorterSemiBoldButton instance,
      LanguageFontProvider porterFonts) {
    instance.porterFonts = porterFonts;
  }
}
