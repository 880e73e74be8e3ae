package app.quotation;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import routelocations.RouteLocations;

/**
 * Suspending call that returns either the resulting integer list or COROUTINE_SUSPENDED, hence the
 * Object return type.
 */
public interface SequencedVehiclesFetcher {
    @Nullable
    Object invoke(@NotNull List<Integer> list, @NotNull RouteLocations.OnDemandRouteLocations onDemandRouteLocations, @NotNull Continuation<? super List<Integer>> continuation);
}
