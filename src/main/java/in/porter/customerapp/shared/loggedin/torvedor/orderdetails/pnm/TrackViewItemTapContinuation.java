/*
 * Logs a view-item tap, through logViewItemTap on a tracker captured at construction, as a
 * coroutine body. invoke turns the receiver into a new instance through create, which keeps the
 * same tracker and binds the given completion, then runs invokeSuspend with Unit. The body does
 * not suspend, so it completes and returns Unit in that call.
 */
package in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm;

import app.orderdetail.analytics.OrderAnalyticsTracker;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.PnmOrderDetailsInteractor$ViewItemsHandler$trackViewItemTap$1", f = "PnmOrderDetailsInteractor.kt", l = {}, m = "invokeSuspend")
public final class TrackViewItemTapContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final OrderAnalyticsTracker $analytics;

    public TrackViewItemTapContinuation(OrderAnalyticsTracker orderAnalyticsTracker, Continuation<? super TrackViewItemTapContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.$analytics = orderAnalyticsTracker;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // The scope argument obj is not used; only the completion and the captured tracker carry
        // over.
        return (Continuation<Unit>) (Continuation) new TrackViewItemTapContinuation(this.$analytics, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((TrackViewItemTapContinuation) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);
        // The captured tracker is called directly, with no lookup through an interactor.
        this.$analytics.logViewItemTap();
        return Unit.INSTANCE;
    }
}
