package obnoza;

import com.zenrevan.android.customerapp.ui.button.PorterBoldButton;

import app.context.factory.LanguageFontProvider;

import injection.Injector;

public final class PorterBoldButtonFontInjector implements Injector<PorterBoldButton> {
  /**
   * Sets the font provider field directly on an already created button.
   */
  public static void injectPorterFonts(PorterBoldButton instance, LanguageFontProvider porterFonts) {
    instance.porterFonts = porterFonts;
  }
}
