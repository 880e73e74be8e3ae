/*
 * Continuation for the suspending onPreExecute of VerifyOtpInteractor.AttemptHandler.
 * invokeSuspend stores each resume value in result, sets the sign bit of label and calls back into
 * onPreExecute through its accessor with this same object. That object keeps the method's resume
 * point between its suspensions.
 */
package in.porter.customerapp.shared.loggedout.verifyotp;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedout.verifyotp.VerifyOtpInteractor$AttemptHandler", f = "VerifyOtpInteractor.kt", l = {215, 216}, m = "onPreExecute")
public final class OnPreExecuteContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final VerifyOtpInteractor.AttemptHandler handler;


	public OnPreExecuteContinuation( VerifyOtpInteractor.AttemptHandler handler,  Continuation<? super OnPreExecuteContinuation> completion) {
		super((Continuation) completion);
		this.handler = handler;
	}

	 @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
	@Nullable
	public final Object invokeSuspend(@NotNull Object obj) {
		this.result = obj;
		// The lower bits of label still hold the resume point after the sign bit is set.
		this.label |= Integer.MIN_VALUE;
		return VerifyOtpInteractor.AttemptHandler.access$onPreExecute(this.handler, this);
	}
}
