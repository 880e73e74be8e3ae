/*
 * Reports a view-items click for one order as a coroutine body, using a tracker and an order
 * summary both captured at construction. When invokeSuspend runs it reads the CRN and the status
 * value from the summary, then hands both to trackViewItemsClicked. invoke creates a fresh copy
 * with create, carrying the two captured references and binding the given completion, and runs it
 * in one step, since the body never suspends.
 */
package in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm;

import app.orderdetail.analytics.OrderAnalyticsTracker;

import in.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.OrderSummary;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.PnmOrderDetailsInteractor$ViewItemsHandler$trackViewItemTap$3", f = "PnmOrderDetailsInteractor.kt", l = {}, m = "invokeSuspend")
public final class TrackViewItemsClickedContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final OrderAnalyticsTracker $analytics;
    // Its values are read when the body runs, not when this object is built.
    public final OrderSummary $summary;

    public TrackViewItemsClickedContinuation(OrderAnalyticsTracker orderAnalyticsTracker, OrderSummary orderSummary, Continuation<? super TrackViewItemsClickedContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.$analytics = orderAnalyticsTracker;
        this.$summary = orderSummary;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new TrackViewItemsClickedContinuation(this.$analytics, this.$summary, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((TrackViewItemsClickedContinuation) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);
        OrderAnalyticsTracker orderAnalyticsTracker = this.$analytics;
        String orderCrn = this.$summary.getOrderCrn();
        // getValue turns the order status into the string that the tracker takes as its second
        // argument.
        String value = this.$summary.getOrderStatus().getValue();
        orderAnalyticsTracker.trackViewItemsClicked(orderCrn, value);
        return Unit.INSTANCE;
    }
}
