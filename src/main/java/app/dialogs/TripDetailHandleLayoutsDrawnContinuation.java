/*
 * Holds the suspended state of TripDetailView's handleLayoutsDrawn call so that the call can be
 * resumed. invokeSuspend records the resumption result and calls back into handleLayoutsDrawn
 * through the view's accessor, passing this object as the continuation.
 */
package app.dialogs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.zenrevan.android.customerapp.loggedin.torvedor.tripdetail.TripDetailView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
    f = "TripDetailView.kt",
    l = {89},
    i = {},
    s = {},
    n = {},
    m = "handleLayoutsDrawn",
    c = "com.zenrevan.android.customerapp.loggedin.torvedor.tripdetail.TripDetailView"
)
public final class TripDetailHandleLayoutsDrawnContinuation extends ContinuationImpl {
    // result and label are written in invokeSuspend, and handleLayoutsDrawn reads them when it is
    // re-entered with this object.
    public Object result;
    public int label;

    public final TripDetailView tripDetailView;

    public TripDetailHandleLayoutsDrawnContinuation(TripDetailView tripDetailView, Continuation<? super TripDetailHandleLayoutsDrawnContinuation> continuation) {
        super((Continuation) continuation);
        this.tripDetailView = tripDetailView;
    }

    @Override
    // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits, so a label of 1 becomes 0x80000001 and the
        // state number survives alongside the flag.
        this.label |= Integer.MIN_VALUE;
        return TripDetailView._access$handleLayoutsDrawn(this.tripDetailView, this);
    }
}
