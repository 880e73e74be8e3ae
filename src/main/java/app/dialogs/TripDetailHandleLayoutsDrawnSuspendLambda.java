/*
 * A suspend lambda with four parameters, three ints and a continuation, that completes with Unit.
 * The typed invoke creates a fresh instance bound to the continuation and runs it at once.
 * invokeSuspend either rethrows a failure carried in its argument or returns Unit.
 */
package app.dialogs;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

@DebugMetadata(
    f = "TripDetailView.kt",
    l = {},
    i = {},
    s = {},
    m = "invokeSuspend",
    c = "com.zenrevan.android.customerapp.loggedin.torvedor.tripdetail.TripDetailView$handleLayoutsDrawn$2"
)
public final class TripDetailHandleLayoutsDrawnSuspendLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public TripDetailHandleLayoutsDrawnSuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    // A new instance is created for each call, so no state carries over from one invocation to the
    // next.
    public final Object invoke(int first, int second, int third, Continuation<? super Unit> continuation) {
        return new TripDetailHandleLayoutsDrawnSuspendLambda(4, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    // kotlin.jvm.functions.Function4
    public Object invoke(Object first, Object second, Object third, Object continuation) {
        // Unboxes the first three arguments through Number, so any numeric box is accepted; an
        // argument that is not a number fails with ClassCastException.
        return invoke(((Number) first).intValue(), ((Number) second).intValue(), ((Number) third).intValue(), (Continuation) continuation);
    }

    @Override
    // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If obj holds a failure result, its exception is thrown here; otherwise the lambda
        // finishes with Unit.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
