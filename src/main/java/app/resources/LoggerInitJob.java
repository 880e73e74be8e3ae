/*
 * Coroutine body that initialises Logger2 with a new ResultMapper(2). It holds no state, so create
 * simply builds another instance with arity 2 and the given continuation, and invoke runs that
 * copy's invokeSuspend once with Unit. The step rethrows a failed result, makes one init call on
 * Logger2.Companion and returns Unit without suspending.
 */
package app.resources;

import app.featureconfig.ResultMapper;
import app.logging3.Logger2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.zenrevan.android.customerapp.PorterApplication$initLogger$1", f = "PorterApplication.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class LoggerInitJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public LoggerInitJob() {
        super(0);
        // Always throws; instances are created through the (int, Continuation) constructor.
        throw null;
    }

    // The only usable constructor; arity is passed straight to SuspendLambda and is 2 when built
    // through create, matching the two parameters of Function2.
    public LoggerInitJob(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoggerInitJob(2, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((LoggerInitJob) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure in the incoming result is thrown here, so init is not called by this run.
        ResultKt.throwOnFailure(obj);
        Logger2.Companion.init(new ResultMapper(2));
        return Unit.INSTANCE;
    }
}
