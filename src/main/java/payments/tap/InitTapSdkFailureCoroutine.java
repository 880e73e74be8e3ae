/*
 * Suspend lambda taking a CoroutineScope that never completes normally: when run, it throws a
 * TapSdkInitialisedFailureException that wraps the stored exception's text. invoke binds a fresh
 * copy to the given continuation and starts it with Unit. Any throwable raised inside
 * invokeSuspend is rethrown unchanged through sneakyThrow, so checked exceptions pass without
 * being declared.
 */
package payments.tap;

import in.porter.kmputils.payments.exceptions.TapSdkInitialisedFailureException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "in.porter.kmputils.payments.tap.InitTapSDKImpl$sendDDException$1", f = "InitTapSDKImpl.kt", l = {}, m = "invokeSuspend")
public final class InitTapSdkFailureCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Exception exception;

    public InitTapSdkFailureCoroutine(Exception exception, Continuation<? super InitTapSdkFailureCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.exception = exception;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is ignored; only the stored exception and the new completion carry
        // over.
        return (Continuation) new InitTapSdkFailureCoroutine(this.exception, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // The suspension marker is fetched and not used, because this body never suspends.
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // If obj is a failed Result, its exception is thrown here and the wrapping below is
            // skipped.
            ResultKt.throwOnFailure(obj);
            // The message uses the stored exception's toString. An IllegalStateException("x")
            // gives "Tap sdk init failure : java.lang.IllegalStateException: x", and null gives
            // "... : null". The value returned by withStatusCode() is what gets thrown.
            throw new TapSdkInitialisedFailureException("Tap sdk init failure : " + this.exception).withStatusCode();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Each invoke starts a new copy, so this instance's own state is never run directly.
        return ((InitTapSdkFailureCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the original throwable is thrown as-is. The RuntimeException return type
        // lets the caller write throw, so no return is needed after the catch.
        throw (T) thrown;
    }
}
