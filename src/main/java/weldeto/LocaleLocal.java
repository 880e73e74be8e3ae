package weldeto;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import composedefaults.ComposeDefaults;

import in.porter.kmputils.commons.localization.Locale;

import org.jetbrains.annotations.NotNull;

/**
 * staticCompositionLocalOf does not track reads. Providing a new Locale recomposes the whole
 * subtree under the provider.
 */
public final class LocaleLocal {
    // Shared default-value factory; case 6 supplies this local's default.
    @NotNull
    public static final ProvidableCompositionLocal<Locale> orderHistoryLocale = CompositionLocalKt.staticCompositionLocalOf(new ComposeDefaults(6));

    @NotNull
    public static final ProvidableCompositionLocal<Locale> getOrderHistoryLocale() {
        return orderHistoryLocale;
    }
}
