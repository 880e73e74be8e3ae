/*
 * Turns any throwable raised while fetching the customer during login into an APIFailureException
 * and throws it, so this handler never returns a Customer. invoke copies the error into a new
 * instance with arity 3 and runs invokeSuspend at once, without suspending. invokeSuspend converts
 * the stored throwable with asException, wraps it with a fixed message and the tag "customer", and
 * throws it through sneakyThrow.
 */
package app.login.customer;

import kotlin.jvm.functions.Function3;

import customerapp.base.ExceptionHandlerKt;

import in.porter.customerapp.shared.loggedin.booking.apierror.entities.exceptions.APIFailureException;
import in.porter.customerapp.shared.network.model.Customer;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/*
 * Rethrows a failed customer fetch during login as an APIFailureException
 * */

@DebugMetadata(c = "in.porter.customerapp.shared.loggedout.usecases.HandleSuccessfulLogin$fetchCustomerForLogin$3", f = "HandleSuccessfulLogin.kt", l = {}, m = "invokeSuspend")
public final class FetchCustomerErrorHandler extends SuspendLambda implements Function3<CoroutineScope, Throwable, Continuation<? super Customer>, Object> {
    public Throwable error;

    public FetchCustomerErrorHandler(
            int arity,
            Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Throwable err, Continuation<? super Customer> completion) {
        // A new instance per call gives each failure its own error field, so concurrent failures
        // do not overwrite each other's throwable.
        FetchCustomerErrorHandler fetchCustomerErrorHandler = new FetchCustomerErrorHandler(3, completion);
        fetchCustomerErrorHandler.error = err;
        return fetchCustomerErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // invoke always passes Unit, so this only throws when the lambda is resumed with a failed
        // result.
        ResultKt.throwOnFailure(result);
        Throwable throwable = this.error;
        Exception rootException = ExceptionHandlerKt.asException(throwable);
        throw sneakyThrow(new APIFailureException(rootException, "Customer api  failed", "customer"));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the exception is thrown without a throws clause; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
