/*
 * Continuation for the suspending handleRegisterTapWithFrequencyOptions of
 * RegisterInteractor.RegisterTapHandler. Besides the resume value and resume point, it has a slot
 * for the ActionableData frequency options. invokeSuspend re-enters the method through its
 * accessor with this object.
 */
package in.porter.customerapp.shared.loggedout.registration;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.action2.ActionableData;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedout.registration.RegisterInteractor$RegisterTapHandler", f = "RegisterInteractor.kt", l = {301, 302}, m = "handleRegisterTapWithFrequencyOptions")
public final class RegisterTapFrequencyContinuation extends ContinuationImpl {
	// Not assigned in this class; it is public so the handler method can keep the options here.
	public ActionableData frequencyOptions;
	public Object result;
	public int label;
	public final RegisterInteractor.RegisterTapHandler handler;


	public RegisterTapFrequencyContinuation( RegisterInteractor.RegisterTapHandler handler,  Continuation<? super RegisterTapFrequencyContinuation> completion) {
		super((Continuation) completion);
		this.handler = handler;
	}

	 @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
	@Nullable
	public final Object invokeSuspend(@NotNull Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		// On re-entry the options argument is given as null, and this continuation is passed
		// alongside it.
		return RegisterInteractor.RegisterTapHandler.access$handleRegisterTapWithFrequencyOptions(this.handler, null, this);
	}
}
