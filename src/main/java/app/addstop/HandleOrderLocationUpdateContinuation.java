/*
 * Holds the paused state of AddStopInteractor's handleOrderLocationUpdate between suspension
 * points. Its fields keep a string, a ContactAddress, the step to resume in label, and the last
 * result. On resume, invokeSuspend stores the result, sets the sign bit of label and re-enters the
 * interactor's accessor, which reads its saved state from this object.
 */
package app.addstop;

import address.ContactAddress;

import in.porter.customerapp.shared.loggedin.booking.addstop.AddStopInteractor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
    f = "AddStopInteractor.kt",
    l = {630, 631},
    m = "handleOrderLocationUpdate",
    c = "in.porter.customerapp.shared.loggedin.booking.addstop.AddStopInteractor"
)
public final class HandleOrderLocationUpdateContinuation extends ContinuationImpl{
	public String stringValue;

	public ContactAddress contactAddress;

	public int label;

	public Object result;

	public final AddStopInteractor interactor;

	public HandleOrderLocationUpdateContinuation(final AddStopInteractor interactor, final Continuation<? super HandleOrderLocationUpdateContinuation> continuation) {
		super((Continuation) continuation);
		this.interactor = interactor;
	}

	@Override
	@Nullable
	public final Object invokeSuspend(@NotNull final Object result) {
		this.result = result;
		// flag the label so the interactor resumes this call instead of starting over
		this.label |= Integer.MIN_VALUE;
		// Both arguments are null because the values to continue with live in this object's
		// fields. The returned value is either the final result or the coroutine suspension
		// marker.
		return AddStopInteractor._access$handleOrderLocationUpdate(this.interactor, null, null, this);
	}
}
