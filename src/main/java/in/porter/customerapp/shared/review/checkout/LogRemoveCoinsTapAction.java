/*
 * Runs one analytics call, logRemoveCoinsTap on the interactor's analytics tracker, as a coroutine
 * body with no suspension points. invoke creates a fresh instance bound to the same interactor and
 * runs it at once with Unit. The event is therefore logged whenever the enclosing coroutine starts
 * this block.
 */
package in.porter.customerapp.shared.review.checkout;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/* compiled from: CheckoutInteractor.kt */
@DebugMetadata(c = "in.porter.customerapp.shared.review.checkout.CheckoutInteractor$RewardsSectionJobs$RemoveCoinsTapHandler$handleRemoveCoinsTapEvent$1", f = "CheckoutInteractor.kt", l = {}, m = "invokeSuspend")
public final class LogRemoveCoinsTapAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Interactor whose analytics tracker receives the event.
    public final CheckoutInteractor this$0;

    public LogRemoveCoinsTapAction(CheckoutInteractor checkoutInteractor, Continuation<? super LogRemoveCoinsTapAction> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = checkoutInteractor;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is ignored; only the interactor is carried into the new instance.
        return (Continuation<Unit>) (Continuation) new LogRemoveCoinsTapAction(this.this$0, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((LogRemoveCoinsTapAction) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume value is rethrown here, so the event is not logged after an error.
        ResultKt.throwOnFailure(obj);
        this.this$0.analytics.logRemoveCoinsTap();
        return Unit.INSTANCE;
    }
}
