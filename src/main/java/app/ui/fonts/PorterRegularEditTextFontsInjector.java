/*
 * Sets the porterFonts field of a PorterRegularEditText to the given LanguageFontProvider by
 * direct assignment. Because the edit text class sits in another package, that field has to be
 * public.
 */
package app.ui.fonts;

import app.provider2.Marker;

import app.context.factory.LanguageFontProvider;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularEditText;

public final class PorterRegularEditTextFontsInjector
    implements Marker<PorterRegularEditText> {

  /**
   * Injects porterFonts into the PorterRegularEditText.
   */
  public static void injectPorterFonts(PorterRegularEditText instance, LanguageFontProvider porterFonts) {
    instance.porterFonts = porterFonts;
  }
}
