/*
 * Holds the localized heading for service selection as a single static StringRes. It can be read
 * directly or through the getter on the INSTANCE singleton, which returns the same object.
 */
package service.selection;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ServiceSelectionStrings {
    @NotNull
    public static final ServiceSelectionStrings INSTANCE = new ServiceSelectionStrings();

    @NotNull
    public final StringRes getChooseYourService() {
        return chooseYourService;
    }

    /**
     * This field is declared after the getter but is set when the class loads. A getter called on
     * INSTANCE therefore finds it already set.
     */
    @NotNull
    public static final StringRes chooseYourService = new StringRes("Choose your service", "अपनी सेवा चुनें", null, null, null, null, null, null, "আপনার পরিষেবা বেছে নিন", "Hizmetinizi seçin");
}
