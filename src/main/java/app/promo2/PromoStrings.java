/*
 * Singleton that holds the localized text for the promotions entry, built once in the static
 * initializer.
 */
package app.promo2;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PromoStrings {

    @NotNull
    public static final PromoStrings INSTANCE = new PromoStrings();

    @NotNull
    public static final StringRes promotions;

    static {
        // Arguments fill language slots in order; slots passed as null carry no text.
        promotions = new StringRes("See What’s New", "देखें, क्या नया है", null, null, null, null, null, null, "নতুন কী আছে দেখুন", "Yeniliklere Bakın");
    }

    @NotNull
    public final StringRes getPromotions() {
        return promotions;
    }

}
