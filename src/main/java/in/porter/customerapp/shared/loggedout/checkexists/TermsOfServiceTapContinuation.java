/*
 * Continuation for the suspending handleTapTermsOfService of
 * CheckExistsInteractor.TermsOfServiceTapHandler. Each resume stores its value, flags label and
 * calls back into that method with this object, so the method continues where it stopped.
 */
package in.porter.customerapp.shared.loggedout.checkexists;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedout.checkexists.CheckExistsInteractor$TermsOfServiceTapHandler", f = "CheckExistsInteractor.kt", l = {518, 521}, m = "handleTapTermsOfService")
public final class TermsOfServiceTapContinuation extends ContinuationImpl {
	public Object result;
	// The resume point lives in the lower bits; invokeSuspend adds the sign bit without disturbing
	// them.
	public int label;
	public final CheckExistsInteractor.TermsOfServiceTapHandler handler;


	public TermsOfServiceTapContinuation( CheckExistsInteractor.TermsOfServiceTapHandler handler,  Continuation<? super TermsOfServiceTapContinuation> completion) {
		super((Continuation) completion);
		this.handler = handler;
	}

	 @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
	@Nullable
	public final Object invokeSuspend(@NotNull Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		// Returns whatever the re-entered method returns, including the suspended marker if it
		// suspends again.
		return CheckExistsInteractor.TermsOfServiceTapHandler.access$handleTapTermsOfService(this.handler, this);
	}
}
