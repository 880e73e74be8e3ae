/*
 * Coroutine body built with an exception. When it runs, it rethrows any failure carried in the
 * resumed result, and otherwise throws a DortarixSdkInitFailureException with the message
 * "Dortarix sdk init failure" that wraps the stored exception. Because of this, invokeSuspend
 * never returns normally. create makes a fresh copy bound to the same exception and a new
 * continuation. invoke makes such a copy and runs it with Unit.
 */
package app.payments.dortarix;

import in.porter.kmputils.payments.exceptions.DortarixSdkInitFailureException;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "in.porter.kmputils.payments.dortarix.InitDortaRixSDKImpl$sendDDException$1", f = "InitDortaRixSDKImpl.kt", l = {}, m = "invokeSuspend")
public final class SendDdExceptionContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Exception exception;

    // The arity 2 matches the (scope, continuation) signature of invoke.
    public SendDdExceptionContinuation(Exception exc, Continuation<? super SendDdExceptionContinuation> continuation2) {
        super(2, (Continuation) continuation2);
        this.exception = exc;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SendDdExceptionContinuation(this.exception, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SendDdExceptionContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // A failed resume result is thrown here, so the wrapper below is only built on a
            // successful resume.
            ResultKt.throwOnFailure(result);
            // The object thrown is whatever withStatusCode returns for the new wrapper exception.
            throw new DortarixSdkInitFailureException("Dortarix sdk init failure", this.exception).withStatusCode();
        } catch (Throwable thrown) {
            // The same throwable object leaves the method unchanged. sneakyThrow never returns, so
            // its RuntimeException return type only lets this line be written as a throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
