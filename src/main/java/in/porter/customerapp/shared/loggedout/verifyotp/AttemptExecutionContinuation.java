/*
 * Continuation for the suspending executeWithPhases of VerifyOtpInteractor.AttemptHandler. It has
 * two result slots and a label. On each resume, invokeSuspend writes the value into secondResult,
 * flags label and re-enters the method with null for its other three arguments and this object.
 */
package in.porter.customerapp.shared.loggedout.verifyotp;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedout.verifyotp.VerifyOtpInteractor$AttemptHandler", f = "VerifyOtpInteractor.kt", l = {242, 251, 251, 251}, m = "executeWithPhases")
public final class AttemptExecutionContinuation extends ContinuationImpl {
	public Object firstResult;
	public Object secondResult;
	public int label;
	public final VerifyOtpInteractor.AttemptHandler handler;


	public AttemptExecutionContinuation( VerifyOtpInteractor.AttemptHandler handler,  Continuation<? super AttemptExecutionContinuation> completion) {
		super((Continuation) completion);
		this.handler = handler;
	}

	 @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
	@Nullable
	public final Object invokeSuspend(@NotNull Object obj) {
		this.secondResult = obj;
		this.label |= Integer.MIN_VALUE;
		return VerifyOtpInteractor.AttemptHandler.access$executeWithPhases(this.handler, null, null, null, this);
	}
}
