/*
 * Reports a terms-and-conditions click for one order as a coroutine body. The tracker is not
 * captured directly: invokeSuspend asks the captured interactor for it at run time, and when that
 * returns null nothing is logged. Otherwise it sends the order CRN and the order status value,
 * both read from the order summary of the captured details. invoke builds a fresh copy through
 * create and runs it to completion at once, returning Unit.
 */
package in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm;

import app.orderdetail.analytics.OrderAnalyticsTracker;

import in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.entities.PnmOrderDetails;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.PnmOrderDetailsInteractor$TncHandler$trackTnC$2", f = "PnmOrderDetailsInteractor.kt", l = {}, m = "invokeSuspend")
public final class TrackTnCClickedContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Both captured references pass unchanged into every copy made by create.
    public final PnmOrderDetails $details;
    public final PnmOrderDetailsInteractor $interactor;

    public TrackTnCClickedContinuation(PnmOrderDetailsInteractor pnmOrderDetailsInteractor, PnmOrderDetails pnmOrderDetails, Continuation<? super TrackTnCClickedContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.$interactor = pnmOrderDetailsInteractor;
        this.$details = pnmOrderDetails;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new TrackTnCClickedContinuation(this.$interactor, this.$details, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((TrackTnCClickedContinuation) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows only if a failure result is passed in; invoke always passes Unit, so that path
        // does not throw here.
        ResultKt.throwOnFailure($result);
        OrderAnalyticsTracker analytics = this.$interactor.getAnalytics();
        // A null tracker skips the whole event without reading the details at all.
        if (analytics != null) {
            String orderCrn = this.$details.getOrderSummary().getOrderCrn();
            String value = this.$details.getOrderSummary().getOrderStatus().getValue();
            analytics.trackTnCClicked(orderCrn, value);
        }
        return Unit.INSTANCE;
    }
}
