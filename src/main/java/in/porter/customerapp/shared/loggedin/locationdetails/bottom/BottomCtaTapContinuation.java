/*
 * Holds the suspended state of handleBottomCtaTap, which the metadata lists with three suspension
 * points. When an awaited value arrives, invokeSuspend stores it in result and marks label. It
 * then calls handleBottomCtaTap again, passing this object, so the handler can pick up from the
 * saved label.
 */
package in.porter.customerapp.shared.loggedin.locationdetails.bottom;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.locationdetails.bottom.LocationDetailsBottomInteractor$BottomCtaTapHandler", f = "LocationDetailsBottomInteractor.kt", l = {406, 416, 421}, m = "handleBottomCtaTap")
public final class BottomCtaTapContinuation extends ContinuationImpl {
    // The value or failure delivered by the last awaited call, stored before the handler
    // re-enters.
    public Object result;
    // Records which suspension point to resume from; its sign bit is set in invokeSuspend.
    public int label;
    public final LocationDetailsBottomInteractor.BottomCtaTapHandler handler;

    public BottomCtaTapContinuation(LocationDetailsBottomInteractor.BottomCtaTapHandler bottomCtaTapHandler, Continuation<? super BottomCtaTapContinuation> continuation) {
        super((Continuation) continuation);
        this.handler = bottomCtaTapHandler;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // flag the call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;
        // The first argument is passed as null, and this continuation carries the state needed to
        // go on.
        return this.handler.handleBottomCtaTap(null, this);
    }
}
