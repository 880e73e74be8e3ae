/*
 * Coroutine body that fails as soon as it runs. invoke makes a new instance through create and
 * calls invokeSuspend with Unit. invokeSuspend first rethrows any failure carried in its resumed
 * result, and otherwise throws an InitPaymentException with the message 'exception in
 * initPaymentSdk' after withStatusCode. Neither path suspends or returns normally.
 */
package app.payments3;

import in.porter.kmputils.payments.exceptions.InitPaymentException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * @see PaymentManagerImpl#sendDDException
 */
@DebugMetadata(f = "PaymentManagerImpl.kt", l =  {  }, m = "invokeSuspend", c = "in.porter.kmputils.payments.manager.PaymentManagerImpl$sendDDException$1")
public final class SendDdExceptionContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // The body runs on a fresh copy from create, never on this instance, so no state carries
        // over between calls.
        return ((SendDdExceptionContinuation) (Continuation) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public SendDdExceptionContinuation() {
        // Arity 2 matches the scope and continuation arguments of invoke, and no completion is
        // attached.
        super(2, null);
    }

    public SendDdExceptionContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is dropped, and only the completion continuation is kept in the new
        // instance.
        SendDdExceptionContinuation sendDdExceptionContinuation = new SendDdExceptionContinuation(2, continuation);
        return (Continuation) sendDdExceptionContinuation;
    }

    public final Object invokeSuspend(Object obj) {
        try {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // A failed Result is thrown here instead of the payment exception.
            ResultKt.throwOnFailure(obj);
            throw new InitPaymentException("exception in initPaymentSdk").withStatusCode();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the exception unchanged without declaring it on invokeSuspend.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the same Throwable object is
        // thrown.
        throw (T) thrown;
    }

}
