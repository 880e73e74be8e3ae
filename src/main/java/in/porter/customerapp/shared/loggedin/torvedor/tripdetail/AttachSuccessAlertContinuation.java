/*
 * Reports a download success through trackPodDownloadSuccess on the analytics tracker of the
 * interactor, run as a coroutine body that holds only the interactor. Each run reads the current
 * state of the interactor for the order, so the CRN sent belongs to whatever order is present when
 * the body executes. invoke makes a fresh copy through create, bound to the given completion, and
 * runs it at once; the body never suspends and returns Unit.
 */
package in.porter.customerapp.shared.loggedin.torvedor.tripdetail;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.fare3.TripOrder;

import app.orderdetails.analytics2.OrderDetailsAnalyticsTracker;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.torvedor.tripdetail.TripDetailInteractor$ReceivingCopyDownloadProgressHandler$attachSuccessAlert$2", f = "TripDetailInteractor.kt", l = {}, m = "invokeSuspend")
public final class AttachSuccessAlertContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The only captured value; both the tracker and the order are reached through it.
    public final TripDetailInteractor this$0;

    public AttachSuccessAlertContinuation(TripDetailInteractor tripDetailInteractor, Continuation<? super AttachSuccessAlertContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = tripDetailInteractor;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new AttachSuccessAlertContinuation(this.this$0, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((AttachSuccessAlertContinuation) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);
        OrderDetailsAnalyticsTracker orderDetailsAnalyticsTracker = this.this$0.analytics;
        TripOrder trip_order = this.this$0.getCurrState().getOrder();
        // When the current state has no order, null goes out as the CRN instead of the event being
        // skipped, so an order-less state still yields exactly one tracker call.
        orderDetailsAnalyticsTracker.trackPodDownloadSuccess(trip_order != null ? trip_order.getCrn() : null);
        return Unit.INSTANCE;
    }
}
