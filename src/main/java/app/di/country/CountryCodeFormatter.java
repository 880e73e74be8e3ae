/*
 * Single-method contract that turns a Country into a non-null String.
 */
package app.di.country;

import in.porter.kmputils.commons.country.domain.entities.Country;

import org.jetbrains.annotations.NotNull;

public interface CountryCodeFormatter {
    @NotNull
    String invoke(@NotNull Country country);
}
