/*
 * Carries the resume state of CheckoutInteractor's suspending attachPaymentMode between
 * suspensions. On resume, invokeSuspend stores the delivered outcome in result, flags label and
 * calls _access$attachPaymentMode with this same object. The public fields result and label carry
 * state between this object and that function.
 */
package app.checkout5;

import in.porter.customerapp.shared.review.checkout.CheckoutInteractor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Continuation state for CheckoutInteractor.attachPaymentMode.
@DebugMetadata(c = "in.porter.customerapp.shared.review.checkout.CheckoutInteractor", f = "CheckoutInteractor.kt", l = {2482, 2490}, m = "attachPaymentMode")
public final class AttachPaymentModeContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final CheckoutInteractor checkoutInteractor;

	public AttachPaymentModeContinuation(CheckoutInteractor interactor, Continuation<? super AttachPaymentModeContinuation> completion) {
		super((Continuation) completion);
		this.checkoutInteractor = interactor;
	}

	@Override
	@Nullable
	public final Object invokeSuspend(@NotNull Object result) {
		this.result = result;
		// OR with Integer.MIN_VALUE sets only the sign bit and keeps the low bits, so a label of 1
		// becomes 0x80000001 and the step count survives the flag.
		this.label |= Integer.MIN_VALUE;
		return CheckoutInteractor._access$attachPaymentMode(this.checkoutInteractor, this);
	}
}
