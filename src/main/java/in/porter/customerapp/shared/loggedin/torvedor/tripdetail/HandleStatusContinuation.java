/*
 * Keeps the resumption state for handleStatus on a TripsStreamHandler, letting that method suspend
 * and pick up again. On resume, invokeSuspend records the result, flags label, and re-enters
 * handleStatus with this object as the continuation.
 */
package in.porter.customerapp.shared.loggedin.torvedor.tripdetail;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.status.ConnectionState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.torvedor.tripdetail.TripDetailInteractor$TripsStreamHandler", f = "TripDetailInteractor.kt", l = {228}, m = "handleStatus")
public final class HandleStatusContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    // Extra slot the resumed method can read or write across a suspension; nothing in this class
    // assigns it.
    public ConnectionState status;
    public final TripDetailInteractor.TripsStreamHandler this$0;

    public HandleStatusContinuation(TripDetailInteractor.TripsStreamHandler tripsStreamHandler, Continuation<? super HandleStatusContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = tripsStreamHandler;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // the high bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        // Only the handler and this continuation carry information into the call; the second
        // argument is always null from here.
        return TripDetailInteractor.TripsStreamHandler._access$handleStatus(this.this$0, null, this);
    }
}
