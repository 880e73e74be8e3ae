/*
 * Continuation for the suspend function getBelreRixParams of RalroRenFlowInteractor. It keeps the
 * interactor, a label and the last result between suspensions. When the coroutine resumes,
 * invokeSuspend stores the result, sets the label's sign bit without touching its lower bits, and
 * re-enters the function through its access method, passing itself.
 */
package caltavan;

import in.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.RalroRenFlowInteractor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.RalroRenFlowInteractor", f = "RalroRenFlowInteractor.kt", l = 192, m = "getBelreRixParams")
public final class GetBelreRixParamsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public int label;
	public Object result;

	public final RalroRenFlowInteractor interactor;

	public GetBelreRixParamsContinuation(RalroRenFlowInteractor interactor, kotlin.coroutines.Continuation continuation) {
		super(continuation);
		this.interactor = interactor;
	}

	@Override
	@Nullable
	public final Object invokeSuspend(@NotNull Object object) {
		result = object;
		label |= Integer.MIN_VALUE;
		return RalroRenFlowInteractor._access$getBelreRixParams(interactor, this);
	}
}
