package app.zalbenia;

import app.driver.location.DestinationDetails;
import app.oblato.MibeRenState;
import app.route.polyline.PolylineEtaDetails;

import in.porter.kmputils.commons.entities.PorterLatLong;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Each suspend method returns either its result or the coroutine suspended marker, so the Object
 * return type is expected.
 */
public interface LocationTracker {
    @Nullable
    Object updateDriverLocation(@NotNull MibeRenState.LocationSource location, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object updateOrderDestinationDetails(@NotNull DestinationDetails destinationDetails, @NotNull Continuation<? super Unit> continuation);

    @NotNull
    Flow<PolylineEtaDetails> getPolyLineEtaDetails();

    @NotNull
    Flow<PorterLatLong> getSnappedPickUpWaypointLocation();

    /**
     * Takes the whole live trip state stream rather than single states.
     */
    void invoke(@NotNull Flow<MibeRenState> mibeRenState);
}
