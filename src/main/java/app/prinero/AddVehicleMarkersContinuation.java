package app.prinero;

import app.mapmarker.MapMarkerData;

import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.MibeRenView;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

import com.google.android.gms.maps.GoogleMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the suspended state of addVehicleMarkers in MibeRenView; the marker data and builder are
 * kept here across the suspension.
 */
@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.torvedor.miberen.MibeRenView", f = "MibeRenView.kt", l = {587}, m = "addVehicleMarkers")
public final class AddVehicleMarkersContinuation extends ContinuationImpl {
    public Object resultData;
    public MapMarkerData vehicleMarkerSet;
    public GoogleMap markerBuilder;
    public int continuationLabel;
    public final MibeRenView mibeRenView;

    /**
     * Constructs an instance of this class.
     * @param mibeRenView The {@link MibeRenView} instance.
     * @param continuation The continuation.
     */
    public AddVehicleMarkersContinuation(MibeRenView mibeRenView, Continuation<? super AddVehicleMarkersContinuation> continuation) {
        super(continuation);
        this.mibeRenView = mibeRenView;
    }

    /**
     * Stores the result and resumes addVehicleMarkers.
     * @param obj The result of the suspension point.
     * @return The result of the coroutine execution.
     */
    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.resultData = obj;
        // The top bit marks the label as a resume, so addVehicleMarkers continues from its saved
        // state instead of starting over.
        this.continuationLabel |= Integer.MIN_VALUE;
        // Both value arguments are null; the resumed call works from the state saved in this
        // continuation.
        return MibeRenView._access$addVehicleMarkers(mibeRenView, null, null, this);
    }
}
