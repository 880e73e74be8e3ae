package app.polylines;

import app.route.polyline.LocationDetailsForPolyline;
import app.route.polyline.OrderDetailsForPolyline;
import app.route.polyline.PolylineEtaInstrumentationParams;
import app.route.polyline.PolylineEtaResult;

import in.porter.kmputils.commons.entities.PorterLatLong;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PolylineEtaTracker {

    /**
     * Suspend-style signature: the Object returned is either the result or the suspension marker,
     * and a PolylineEtaResult is delivered to the continuation.
     */
    @Nullable
    public abstract Object onLocationUpdate(@NotNull final LocationDetailsForPolyline locationDetails,
                                            @NotNull final OrderDetailsForPolyline orderDetails,
                                            @NotNull final PolylineEtaInstrumentationParams instrumentationParams,
                                            @NotNull final Continuation<? super PolylineEtaResult> continuation);

    /**
     * A Flow, so callers collect snapped pickup waypoint positions over time rather than reading
     * one value.
     */
    @NotNull
    public abstract Flow<PorterLatLong> getSnappedPickUpWaypointLocation();
}
