/*
 * Logs a terms-and-conditions tap through the analytics tracker of the interactor, run as a
 * coroutine body. invoke makes a fresh instance via create, bound to the given completion, and
 * runs invokeSuspend with Unit straight away. There is no suspension point, so one call does the
 * whole job and returns Unit. The tracker is looked up when the body runs, not when the object is
 * built, so the lookup sees whatever the interactor returns at that moment.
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

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.PnmOrderDetailsInteractor$TncHandler$trackTnC$1", f = "PnmOrderDetailsInteractor.kt", l = {}, m = "invokeSuspend")
public final class TrackTnCTapContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PnmOrderDetailsInteractor $interactor;

    public TrackTnCTapContinuation(PnmOrderDetailsInteractor pnmOrderDetailsInteractor, Continuation<? super TrackTnCTapContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.$interactor = pnmOrderDetailsInteractor;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new TrackTnCTapContinuation(this.$interactor, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((TrackTnCTapContinuation) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);
        // When getAnalytics returns null the tap is dropped and the body still returns Unit
        // normally.
        OrderAnalyticsTracker analytics = this.$interactor.getAnalytics();
        if (analytics != null) {
            analytics.logTncTap();
        }
        return Unit.INSTANCE;
    }
}
