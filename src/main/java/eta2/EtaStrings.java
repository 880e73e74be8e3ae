/*
 * Localized labels for an arrival-time display: a placeholder while the time is loading and a
 * message for when no vehicle is available. Both are built once in the static block and read
 * through getters on INSTANCE.
 */
package eta2;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 0
)
public final class EtaStrings {
    @NotNull
    public static final EtaStrings INSTANCE = new EtaStrings();
    @NotNull
    public static final StringRes etaLoading;
    @NotNull
    public static final StringRes driversBusy;

    @NotNull
    public final StringRes getEtaLoading() {
        return etaLoading;
    }

    @NotNull
    public final StringRes getDriversBusy() {
        return driversBusy;
    }

    static {
        // Uses the same slot order as the other StringRes texts: four filled languages, with six
        // nulls between Hindi and Bengali.
        etaLoading = new StringRes("... mins", "... मिनट", null, null, null, null, null, null, "... মিনিট", "... dak");
        driversBusy = new StringRes("No Vehicle", "कोई वाहन नहीं", null, null, null, null, null, null, "কোনো গাড়ি নেই", "Araç Yok");
    }
}
