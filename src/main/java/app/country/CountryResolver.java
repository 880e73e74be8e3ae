package app.country;

import in.porter.kmputils.commons.country.domain.entities.Country;
import in.porter.kmputils.commons.entities.PorterLatLong;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

/**
 * The Country for the coordinate comes back through the continuation; any Exception may be thrown.
 */
public interface CountryResolver {
  @Nullable
  public Object invoke(@NotNull PorterLatLong latLong, @NotNull Continuation<? super Country> continuation)
    throws Exception;

}
