/*
 * Holds the suspended state of setLocationTypeToDropOffIfNot, which the metadata lists with one
 * suspension point. When that point completes, invokeSuspend records the result, flags label, and
 * calls the method again with this continuation as its only argument. The handler field ties this
 * state object to the tap handler that created it.
 */
package in.porter.customerapp.shared.loggedin.locationdetails.bottom;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.locationdetails.bottom.LocationDetailsBottomInteractor$DropOffLocationTypeTapHandler", f = "LocationDetailsBottomInteractor.kt", l = {336}, m = "setLocationTypeToDropOffIfNot")
public final class DropOffLocationTypeContinuation extends ContinuationImpl {
    // The value handed back when the suspended step completes; invokeSuspend overwrites it on each
    // resume.
    public Object result;
    // The resume position, whose sign bit is set just before the handler is called again.
    public int label;
    public final LocationDetailsBottomInteractor.DropOffLocationTypeTapHandler handler;

    public DropOffLocationTypeContinuation(LocationDetailsBottomInteractor.DropOffLocationTypeTapHandler dropOffLocationTypeTapHandler, Continuation<? super DropOffLocationTypeContinuation> continuation) {
        super((Continuation) continuation);
        this.handler = dropOffLocationTypeTapHandler;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // flag the call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;
        // The target method takes no argument besides this continuation, unlike the handlers whose
        // first argument is passed as null.
        return this.handler.setLocationTypeToDropOffIfNot(this);
    }
}
