package app.localization2;

import in.porter.kmputils.commons.localization.Locale;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/**
 * Gives the locale both as a flow and as one current value; neither may be null.
 */
public interface LocaleProvider {
    @NotNull
    Flow<Locale> getLocalStream();

    @NotNull
    Locale getCurrLocale();
}
