/*
 * Holds localized text resources for a loading screen as static StringRes values. fetchingDetails
 * is created once when the class loads and is returned by getFetchingDetails. INSTANCE is the
 * single object through which that getter is reached.
 */
package app.splash;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class LoadingStrings {
    @NotNull
    public static final LoadingStrings INSTANCE = new LoadingStrings();
    /**
     * Ten constructor slots: text variants fill four of them, and null fills the six in between.
     */
    @NotNull
    public static final StringRes fetchingDetails = new StringRes(
        "Fetching details", "जानकारी लाई जा रही है", null, null, null, null, null, null,
        "\u09ac\u09bf\u09b8\u09cd\u09a4\u09be\u09b0\u09bf\u09a4 \u09a8\u09bf\u09df\u09c7 \u0986\u09b8\u09be \u09b9\u099a\u09cd\u099b\u09c7",
        "Ayrıntılar getiriliyor");

    // Built once at class load; the instance is not kept.
    static {
        new StringRes(
            "Some error occurred", "कुछ खराबी हुई", null, null, null, null, null, null,
            "\u0995\u09bf\u099b\u09c1 \u09a4\u09cd\u09b0\u09c1\u099f\u09bf \u0998\u099f\u09c7\u099b\u09c7",
            "Bir hata oluştu");
    }

    @NotNull
    public StringRes getFetchingDetails() {
        return fetchingDetails;
    }
}
