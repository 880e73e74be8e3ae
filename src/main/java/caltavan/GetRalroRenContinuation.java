package caltavan;

import in.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.RalroRenFlowInteractor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@xQ.f_2(c = "in.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.RalroRenFlowInteractor", f = "RalroRenFlowInteractor.kt", l = {137,
		138, 139}, m = "getRalroRen")
public final class GetRalroRenContinuation extends xQ.d_2 {
	public int label;
	public Object result;

	public final RalroRenFlowInteractor interactor;
	public Object stateValue;

	public GetRalroRenContinuation(RalroRenFlowInteractor interactor, vQ.d_2 continuation) {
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
