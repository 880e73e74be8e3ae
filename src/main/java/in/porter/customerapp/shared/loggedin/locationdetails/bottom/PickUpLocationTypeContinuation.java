/*
 * Holds the suspended state of setLocationTypeToPickUpIfNot, which the metadata lists with one
 * suspension point. Each resumption stores the incoming value in result and sets the high bit of
 * label. It then calls the handler method once more with this object, which is its only parameter.
 */
package in.porter.customerapp.shared.loggedin.locationdetails.bottom;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.locationdetails.bottom.LocationDetailsBottomInteractor$PickUpLocationTypeTapHandler", f = "LocationDetailsBottomInteractor.kt", l = {317}, m = "setLocationTypeToPickUpIfNot")
public final class PickUpLocationTypeContinuation extends ContinuationImpl {
    // The latest resumed value, saved first so the handler can read it when it re-enters.
    public Object result;
    // Shows where the method paused; ORing in Integer.MIN_VALUE leaves the low bits unchanged.
    public int label;
    public final LocationDetailsBottomInteractor.PickUpLocationTypeTapHandler handler;

    public PickUpLocationTypeContinuation(LocationDetailsBottomInteractor.PickUpLocationTypeTapHandler pickUpLocationTypeTapHandler, Continuation<? super PickUpLocationTypeContinuation> continuation) {
        super((Continuation) continuation);
        this.handler = pickUpLocationTypeTapHandler;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // flag the call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;
        // The handler's own return value is passed straight through, so this call can itself
        // return a suspended marker or a final result.
        return this.handler.setLocationTypeToPickUpIfNot(this);
    }
}
