package app.tracing4;

import in.porter.kmputils.commons.country.domain.entities.Country;
import in.porter.kmputils.commons.country.domain.entities.CountryCode;

import app.country3.CountryRepo;
import app.internal.util.RegistryAccess;
import app.sdk.state.SdkStateHolder;


import org.jetbrains.annotations.NotNull;

final public class CountryTracingHelper {
    @NotNull
    public static final CountryTracingHelper instance = new CountryTracingHelper();

    // Falls back to "?" when the country or its ISO code cannot be resolved.
    @NotNull
    public String getCountryCodePrefix() {
        Country country;
        // Any Throwable from the country lookup is treated like a missing country, so this method
        // never throws.
        try {
            country = CountryRepo.Companion.getCountry();
        } catch (Throwable e) {
            country = null;
        }
        CountryCode countryCode;
        if (country == null || (countryCode = country.getCountryCode()) == null) return "?";
        String isoCodeOrNull = countryCode.getIsoCode();
        return isoCodeOrNull == null ? "?" : isoCodeOrNull;
    }

    /**
     * Both checks must pass. The registry is never queried when the SDK state is not initialized.
     */
    public boolean isTracingInitialized() {
        if (!SdkStateHolder.INSTANCE.isInitialized()) return false;
        if (!RegistryAccess.INSTANCE.isRegistered()) return false;
        return true;
    }
}
