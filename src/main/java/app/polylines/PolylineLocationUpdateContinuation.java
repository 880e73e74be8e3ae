/*
 * Carries the suspended state of PolylineEtaManagerImpl's location-update routine between
 * suspensions: the snapshot, the polyline, the ETA config, the update itself, the label and the
 * last resumption value. Resuming stores the value, flags the label and re-enters the routine
 * through its static accessor with this object.
 */
package app.polylines;

import app.route.polyline.LocationDetailsForPolyline;
import app.route.polyline.OrderDetailsForPolyline;
import app.route.polyline.PolylineEtaInstrumentationParams;
import app.route.polyline.RouteSnapshot;
import app.route.polyline.RouteTreeData;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
        c = "in.porter.kmputils.locations.polylines.PolylineEtaManagerImpl",
        f = "PolylineEtaManagerImpl.kt",
        i = {},
        l = {108, 117, 118, 122, 130, 147, 156},
        m = "onLocationUpdateActual",
        n = {},
        s = {}
)
public final class PolylineLocationUpdateContinuation extends ContinuationImpl {
    // This class writes only lastValue and labelBits; the other state fields are left for the
    // update routine that owns this continuation.
    public RouteSnapshot snapshot;
    public final PolylineEtaManagerImpl manager;
    public Object polyline;
    public int labelBits;
    public Object lastValue;
    public Object locationUpdate;
    public Object result;
    public RouteTreeData etaConfig;

    public PolylineLocationUpdateContinuation(final PolylineEtaManagerImpl manager, final Continuation<? super PolylineLocationUpdateContinuation> completion) {
        super((Continuation) completion);
        this.manager = manager;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull final Object lastValue) {
        this.lastValue = lastValue;
        // sign bit marks this call as a resumption of the suspended update
        this.labelBits |= Integer.MIN_VALUE;
        // All three detail arguments are null; the resumed routine works from the state held in
        // this continuation rather than from fresh inputs.
        return PolylineEtaManagerImpl._access$onLocationUpdateActual(
                this.manager,
                (LocationDetailsForPolyline) null,
                (OrderDetailsForPolyline) null,
                (PolylineEtaInstrumentationParams) null,
                this
        );
    }
}
