/*
 * Implements VisitorIdProvider by turning each getVisitorId call into a VisitorRequest, which
 * carries this tracker, a millisecond timestamp, a status, details, a message and both callbacks.
 * That request is wrapped in an ActionWrapper and handed to TaskFactory. The lazyVisitor field is
 * created lazily from a SafeInvoker over this tracker.
 */
package app.device3;

import app.visitor.VisitorIdProvider;
import kotlin.collections.MapsKt;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class VisitorTracker implements VisitorIdProvider {
    public final SdkComponentFactory prefs;
    public final Lazy lazyVisitor;

    public VisitorTracker(SdkComponentFactory prefs) {
        this.prefs = prefs;
        this.lazyVisitor = LazyKt.lazy(new SafeInvoker(this));
    }

    public final void getVisitorId(Map visitorTraits, Function1 onSuccess, Function1 onFailure) {
        // Mask 10 is 2 plus 8, so status becomes null and message becomes empty, while the given
        // traits and onFailure are kept.
        track(this, onSuccess, null, visitorTraits, null, onFailure, 10);
    }

    // Each set bit in the mask replaces the matching argument with its default.
    public static void track(VisitorTracker visitorTracker, Function1 onSuccess, Integer status, Map details, String message, Function1 onFailure, int mask) {
        if ((mask & 2) != 0) {
            status = null;
        }
        if ((mask & 4) != 0) {
            details = MapsKt.emptyMap();
        }
        if ((mask & 8) != 0) {
            message = "";
        }
        if ((mask & 16) != 0) {
            onFailure = UnitResultLambda.instance;
        }
        // The timestamp is taken at call time, before the task is created.
        Long now = TimeSource.nowMillis();
        VisitorRequest visitorRequest = new VisitorRequest(visitorTracker, now, status, details, message, onSuccess, onFailure);
        Result.ensureSuccess(TaskFactory.create(new ActionWrapper(visitorRequest)));
    }
}
