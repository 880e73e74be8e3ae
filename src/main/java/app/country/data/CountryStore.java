/*
 * Storage contract for a single Country: get may return null, and save accepts only a non-null
 * Country.
 */
package app.country.data;

import in.porter.kmputils.commons.country.domain.entities.Country;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CountryStore {
  @Nullable
  Country get();

  void save(@NotNull final Country country);
}
