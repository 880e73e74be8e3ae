/*
 * Suspending lookup of a VehicleConfigResponse for an optional city id and location; the Object
 * return carries either the response or the coroutine suspension marker.
 */
package app.vehicleconfig;

import in.porter.customerapp.shared.loggedin.data.model.VehicleConfigResponse;
import in.porter.customerapp.shared.model.PorterLocation;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface VehicleConfigFetcher {
    @Nullable
    Object fetchVehicleConfig(@Nullable Integer cityId, @Nullable PorterLocation porterLocation, @NotNull Continuation<? super VehicleConfigResponse> continuation);
}
