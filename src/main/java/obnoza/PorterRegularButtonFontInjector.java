/*
 * Writes the given LanguageFontProvider into a PorterRegularButton's porterFonts field. A null
 * button throws NullPointerException, while a null provider is stored.
 */
package obnoza;

import com.zenrevan.android.customerapp.ui.button.PorterRegularButton;

import app.context.factory.LanguageFontProvider;

import app.provider2.Marker;

public final class PorterRegularButtonFontInjector implements Marker<PorterRegularButton> {
  public static void injectPorterFonts(PorterRegularButton instance,
      LanguageFontProvider porterFonts) {
    instance.porterFonts = porterFonts;
  }
}
