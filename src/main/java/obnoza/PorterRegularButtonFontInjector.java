package obnoza;

import com.zenrevan.android.customerapp.ui.button.PorterRegularButton;

import app.context.factory.LanguageFontProvider;

import injection.Injector;

public final class PorterRegularButtonFontInjector implements Injector<PorterRegularButton> {
  /**
   * Sets the font provider field directly on an already created button.
   */
  public static void injectPorterFonts(PorterRegularButton instance,
      LanguageFontProvider porterFonts) {
    instance.porterFonts = porterFonts;
  }
}
