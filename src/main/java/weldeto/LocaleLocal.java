package weldeto;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import in.porter.kmputils.commons.localization.Locale;

import org.jetbrains.annotations.NotNull;

/**
 * staticCompositionLocalOf does not track reads. Providing a new Locale recomposes the whole
 * subtree under the provider.
 */
public final class LocaleLocal {
    // Without a provider the locale is null, and getFontFamily falls through to Lato.
    @NotNull
    public static final ProvidableCompositionLocal<Locale> orderHistoryLocale = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    @NotNull
    public static final ProvidableCompositionLocal<Locale> getOrderHistoryLocale() {
        return orderHistoryLocale;
    }
}
