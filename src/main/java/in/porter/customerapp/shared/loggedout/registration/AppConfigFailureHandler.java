/*
 * Suspend lambda that turns an AppConfig load failure into a thrown APIFailureException. invoke
 * builds a new instance with arity 3, stores the Throwable on it and runs invokeSuspend. The body
 * wraps the error via asException with the message "AppConfig api failed" and the tag "app_config"
 * and throws it, so it never yields an AppConfig.
 */
package in.porter.customerapp.shared.loggedout.registration;

import kotlin.jvm.functions.Function3;

import in.porter.customerapp.shared.loggedin.booking.apierror.entities.exceptions.APIFailureException;
import in.porter.customerapp.shared.model.AppConfig;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import customerapp.base.ExceptionHandlerKt;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedout.registration.RegisterInteractor$RegisterTapHandler$refreshAppConfigRepo$3", f = "RegisterInteractor.kt", l = {}, m = "invokeSuspend")
public final class AppConfigFailureHandler extends SuspendLambda
		implements Function3<CoroutineScope, Throwable, Continuation<? super AppConfig>, Object> {
	// invoke sets this on the new instance just before the body runs.
	public Throwable throwable;


	public AppConfigFailureHandler( int arity,  Continuation completion) {
		super(arity, completion);
	}

	@Override // kotlin.jvm.functions.Function3
	public final Object invoke( CoroutineScope coroutineScope,  Throwable th,  Continuation<? super AppConfig> continuation) {
		AppConfigFailureHandler appConfigFailureHandler = new AppConfigFailureHandler(3, continuation);
		appConfigFailureHandler.throwable = th;
		return appConfigFailureHandler.invokeSuspend(Unit.INSTANCE);
	}

	 @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
	public final Object invokeSuspend( Object obj) {
		Throwable th;
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		// A failed resume result is rethrown unchanged, ahead of the wrapping.
		ResultKt.throwOnFailure(obj);
		th = this.throwable;
		throw throwUnchecked(new APIFailureException(ExceptionHandlerKt.asException(th), "AppConfig api failed", "app_config"));
	}

	// Throws the given exception without a checked-exception declaration.
	private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
		// The cast to the erased type parameter is unchecked, so Java lets any Throwable, checked
		// or not, leave this method without being declared.
		throw (T) thrown;
	}
}
