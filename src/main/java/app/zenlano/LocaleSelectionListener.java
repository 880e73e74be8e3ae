/*
 * Callback for a language picker: either a chosen Locale or a click on the close button.
 */
package app.zenlano;

import in.porter.kmputils.commons.localization.Locale;

import org.jetbrains.annotations.NotNull;

public interface LocaleSelectionListener {

    void onLanguageSelected(@NotNull Locale locale);

    void onCloseButtonClicked();
}
