/*
 * Runs a suspend lambda that sends analytics events about the complete-address form once it starts
 * in a coroutine scope. invoke calls create to build a new copy bound to the same interactor, then
 * runs invokeSuspend on that copy directly. The body has no suspension points and returns Unit.
 * Each event carries the order CRN, the order status value and the params type, all read from the
 * interactor's params64.
 */
package app.completeaddress;

import kotlin.jvm.functions.Function2;

import in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.completeaddress.CompleteAddressInteractor;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Coroutine body of CompleteAddressInteractor.trackAddress: reports which address fields the user filled in.
@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.completeaddress.CompleteAddressInteractor$trackAddress$1", f = "CompleteAddressInteractor.kt", l = {}, m = "invokeSuspend")
public final class TrackAddressCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Passed on to every copy that create makes. It supplies the entered-field flags, the
    // analytics sink and the order params.
    public final CompleteAddressInteractor interactor;

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((TrackAddressCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    public TrackAddressCoroutine(CompleteAddressInteractor interactor, Continuation<? super TrackAddressCoroutine> completion) {
        // Arity 2 matches Function2, whose arguments are the scope and the continuation.
        super(2, (Continuation) completion);
        this.interactor = interactor;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new TrackAddressCoroutine(this.interactor, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is discarded, because this body never suspends and so never returns the
        // suspension marker.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the coroutine was resumed with a failure, this rethrows it before any event is sent.
        ResultKt.throwOnFailure(result);
        CompleteAddressInteractor completeAddressInteractor = this.interactor;
        if (completeAddressInteractor.isHouseNoEntered()) {
            completeAddressInteractor.analytics.trackHouseNoEntered(completeAddressInteractor.params64.getOrderSummary().getOrderCrn(), completeAddressInteractor.params64.getOrderSummary().getOrderStatus().getValue(), completeAddressInteractor.params64.getType());
        }
        // Checked independently of the house-number flag, so both events, one of them or neither
        // may fire.
        if (completeAddressInteractor.isCommentsEntered()) {
            completeAddressInteractor.analytics.trackCommentsEntered(completeAddressInteractor.params64.getOrderSummary().getOrderCrn(), completeAddressInteractor.params64.getOrderSummary().getOrderStatus().getValue(), completeAddressInteractor.params64.getType());
        }
        return Unit.INSTANCE;
    }
}
