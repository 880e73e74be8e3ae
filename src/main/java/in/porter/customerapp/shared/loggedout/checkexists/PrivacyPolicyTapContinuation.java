/*
 * Continuation for the suspending handleTapPrivacyPolicy of
 * CheckExistsInteractor.PrivacyPolicyTapHandler. It carries that method's state across its
 * suspensions, with the resume point in label and the last resume value in result.
 */
package in.porter.customerapp.shared.loggedout.checkexists;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedout.checkexists.CheckExistsInteractor$PrivacyPolicyTapHandler", f = "CheckExistsInteractor.kt", l = {539, 543}, m = "handleTapPrivacyPolicy")
public final class PrivacyPolicyTapContinuation extends ContinuationImpl {
	// Written on every resume, before the handler method is re-entered.
	public Object result;
	public int label;
	public final CheckExistsInteractor.PrivacyPolicyTapHandler handler;


	public PrivacyPolicyTapContinuation( CheckExistsInteractor.PrivacyPolicyTapHandler handler,  Continuation<? super PrivacyPolicyTapContinuation> completion) {
		super((Continuation) completion);
		this.handler = handler;
	}

	 @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
	@Nullable
	public final Object invokeSuspend(@NotNull Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		// Passing this object back lets the method carry on from the point in label instead of
		// starting over.
		return CheckExistsInteractor.PrivacyPolicyTapHandler.access$handleTapPrivacyPolicy(this.handler, this);
	}
}
