package app.crn;

import in.porter.kmputils.locations.polylines.data.entities.PolylineData;

import app.route.polyline.PolylineEtaInstrumentationParams;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Every entry is keyed by crnId, waypointType and waypointIndex together. A read only matches a
 * write that used the same three values.
 */
public interface CrnDataStore {

    /**
     * Set the polyline call count for the given CRN, waypoint type and waypoint index
     *
     * @param callCount the total number of polyline calls to store
     */
    @Nullable
    Object setCallCountForCRN(@NotNull String crnId, @NotNull PolylineEtaInstrumentationParams.WaypointType waypointType, int callCount, int waypointIndex, @NotNull Continuation<? super Unit> continuation);

    /**
     * Fetch the polyline call count for the CRN
     */
    @Nullable
    Object getCallCountForCRN(@NotNull String crnId, @NotNull PolylineEtaInstrumentationParams.WaypointType waypointType, int waypointIndex, @NotNull Continuation<? super Integer> continuation);

    /**
     * Store the polyline data for the CRN
     *
     * @param polylineData       The polylineData which is stored
     */
    @Nullable
    Object setPolylineDataForCRN(@NotNull String crnId, @NotNull PolylineEtaInstrumentationParams.WaypointType waypointType, @NotNull PolylineData polylineData, int waypointIndex, @NotNull Continuation<? super Unit> continuation);

    /**
     * Fetch the polyline data for the CRN
     *
     * @return Object which has the PolylineData for provided crn,waypointType,waypointIndex
     */
    @Nullable
    Object getPolylineDataForCRN(@NotNull String crnId, @NotNull PolylineEtaInstrumentationParams.WaypointType waypointType, int waypointIndex, @NotNull Continuation<? super PolylineData> continuation);
}
