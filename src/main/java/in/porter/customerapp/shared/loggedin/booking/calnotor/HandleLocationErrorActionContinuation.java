/*
 * Holds the resume state for the tap handler's location-error routine. It stores the value it is
 * resumed with and hands control straight back to that routine on the same handler.
 */
package in.porter.customerapp.shared.loggedin.booking.calnotor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorInteractor$PrimaryActionTapHandler", f = "CalnoTorInteractor.kt", l = {316}, m = "handleLocationErrorAction")
public final class HandleLocationErrorActionContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CalnoTorInteractor.PrimaryActionTapHandler this$0;

    public HandleLocationErrorActionContinuation(CalnoTorInteractor.PrimaryActionTapHandler primaryActionTapHandler, Continuation<? super HandleLocationErrorActionContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = primaryActionTapHandler;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // OR-ing in the sign bit marks this object while keeping the lower 31 bits of label as
        // they were.
        this.label |= Integer.MIN_VALUE;
        // Passes null for the routine's first argument and this object as its continuation. The
        // stored result field is what carries the resumed value back in.
        return CalnoTorInteractor.PrimaryActionTapHandler._access$handleLocationErrorAction(this.this$0, null, this);
    }
}
