package app.country3;

import in.porter.kmputils.commons.country.domain.entities.Country;

import org.jetbrains.annotations.NotNull;

/**
 * Extends CountryRepo with a way to set the country.
 */
public interface CountryUpdater extends CountryRepo {

    void updateCountry(@NotNull Country country);

}
