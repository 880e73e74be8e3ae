/*
 * Continuation for the suspend function getRalroRen of RalroRenFlowInteractor. It keeps the
 * interactor, a label and the last result between suspensions. When the coroutine resumes,
 * invokeSuspend stores the result, sets the label's sign bit and re-enters the function through
 * its access method, passing itself.
 */
package caltavan;

import in.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.RalroRenFlowInteractor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.RalroRenFlowInteractor", f = "RalroRenFlowInteractor.kt", l = {137,
		138, 139}, m = "getRalroRen")
public final class GetRalroRenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public int label;
	public Object result;

	public final RalroRenFlowInteractor interactor;
	// Not set by this class; it is a public slot that stays on the continuation across
	// suspensions.
	public Object stateValue;

	public GetRalroRenContinuation(RalroRenFlowInteractor interactor, kotlin.coroutines.Continuation continuation) {
		super(continuation);
		this.interactor = interactor;
	}

	@Override
	@Nullable
	public final Object invokeSuspend(@NotNull Object object) {
		result = object;
		label |= Integer.MIN_VALUE;
		return RalroRenFlowInteractor._access$getRalroRen(interactor, this);
	}
}
