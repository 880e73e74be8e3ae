package app.tracing4;

import in.porter.kmputils.commons.country.domain.entities.Country;
import in.porter.kmputils.commons.country.domain.entities.CountryCode;

import app.country3.CountryRepo;
import app.internal.util.RegistryAccess;
import app.sdk.state.SdkStateHolder;

import kotlin.Result;
import kotlin.ResultKt;

import org.jetbrains.annotations.NotNull;

final public class CountryTracingHelper {
    @NotNull
    public static final CountryTracingHelper instance = new CountryTracingHelper();

    // Falls back to "?" when the country or its ISO code cannot be resolved.
    @NotNull
    public String getCountryCodePrefix() {
        Object result;
        // Any Throwable from the country lookup is captured as a failed Outcome, so this method
        // never throws and a lookup failure is treated like a missing country.
        try {
            result = CountryRepo.Companion.getCountry();
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        // A failed Outcome becomes null here, so it joins the "?" fallback below.
        final Country country = (Country) (result instanceof Result.Failure ? null : result);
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
