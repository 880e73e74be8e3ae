/*
 * Declares a suspending lookup that takes a possibly null location and yields Unit or a suspension
 * marker through its continuation.
 */
package app.booking.georegion;

import in.porter.customerapp.shared.model.PorterLocation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface GeoRegionLookup {
  @Nullable
  Object invoke(@Nullable PorterLocation location, @NotNull Continuation<? super Unit> continuation);
}
