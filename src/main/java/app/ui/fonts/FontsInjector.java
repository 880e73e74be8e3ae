/*
 * Stores a LanguageFontProvider in a PorterTextView's porterFonts field by direct assignment, with
 * no null check.
 */
package app.ui.fonts;

import app.provider2.Marker;

import app.context.factory.LanguageFontProvider;

public final class FontsInjector implements Marker<PorterTextView> {

  /**
   * Injects porterFonts into the PorterTextView.
   */
  public static void injectPorterFonts(PorterTextView instance, LanguageFontProvider porterFonts) {
    instance.porterFonts = porterFonts;
  }
}
