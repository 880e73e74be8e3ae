/*
 * Declares one suspend operation that takes an origin, a destination and a list of LatLng points
 * and completes with Unit, so the caller gets no route value back from it.
 */
package app.precompute;

import in.porter.customerapp.shared.loggedin.locationdetails.bottom.entities.LatLng;
import in.porter.customerapp.shared.model.PorterLocation;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RouteFetcher {
  @Nullable
  public Object invoke(
      @NotNull final PorterLocation origin,
      @NotNull final PorterLocation destination,
      @NotNull final List<LatLng> points,
      @NotNull final Continuation<? super Unit> continuation);
}
