/*
 * Error handler for trackCustomerCallUserActionEvent that takes a scope and a Throwable and then
 * ignores the Throwable. Unlike ChatInitiationErrorHandler, it neither stores nor rethrows the
 * error; it just completes with Unit.
 */
package app.miberen.details;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.porter.customerapp.shared.loggedin.torvedor.miberen.details.MibeRenDetailsInteractor$trackCustomerCallUserActionEvent$3", f = "MibeRenDetailsInteractor.kt", l = {}, m = "invokeSuspend")
public final class TrackCallErrorHandler extends SuspendLambda implements Function3<CoroutineScope, Throwable, Continuation<? super Unit>, Object> {
    public TrackCallErrorHandler(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Throwable throwable, Continuation<? super Unit> continuation) {
        // A new handler is made on every call, and the throwable argument is dropped here.
        return new TrackCallErrorHandler(3, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Only a failure passed in as the resume value is thrown; otherwise the result is Unit.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
