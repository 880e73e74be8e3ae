/*
 * Three-argument suspend lambda taking a coroutine scope and a throwable; running it stores
 * neither and completes with Unit, so the throwable it is given is not rethrown. invoke builds a
 * fresh instance bound to the caller's continuation for each call.
 */
package app.nudge2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.nudge.NudgeManager$initNudge$3", f = "NudgeManager.kt", l = {}, m = "invokeSuspend")
public final class InitNudgeErrorHandler extends SuspendLambda implements Function3<CoroutineScope, Throwable, Continuation<? super Unit>, Object> {
    public InitNudgeErrorHandler() {
        super(3, null);
    }

    public InitNudgeErrorHandler(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Throwable throwable, Continuation<? super Unit> continuation) {
        return new InitNudgeErrorHandler(3, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows only if the resume value is a failed Result; invoke passes Unit, so this does
        // not throw on that path.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
