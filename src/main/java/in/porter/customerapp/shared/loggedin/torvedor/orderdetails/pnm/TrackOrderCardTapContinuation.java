/*
 * Runs one analytics call, logOrderCardTap on the captured OrderAnalyticsTracker, as a coroutine
 * body. A caller gets a runnable instance through invoke, which uses create to build a fresh copy
 * bound to the given completion and then runs invokeSuspend with Unit. The body has no suspension
 * point, so it finishes in that single call and returns Unit.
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

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.PnmOrderDetailsInteractor$ViewItemsHandler$trackViewItemTap$2", f = "PnmOrderDetailsInteractor.kt", l = {}, m = "invokeSuspend")
public final class TrackOrderCardTapContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Tracker captured at construction; create copies this reference into each new instance, so
    // every run logs to the same tracker.
    public final OrderAnalyticsTracker $analytics;

    public TrackOrderCardTapContinuation(OrderAnalyticsTracker orderAnalyticsTracker, Continuation<? super TrackOrderCardTapContinuation> continuation) {
        // Arity 2 matches the Function2 shape of a scope plus a continuation.
        super(2, (Continuation) continuation);
        this.$analytics = orderAnalyticsTracker;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new TrackOrderCardTapContinuation(this.$analytics, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((TrackOrderCardTapContinuation) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);
        this.$analytics.logOrderCardTap();
        return Unit.INSTANCE;
    }
}
