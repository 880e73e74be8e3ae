/*
 * Records an add-money click through analytics.trackPaymentAddMoneyClicked, as a coroutine body
 * with a CoroutineScope. invoke makes a new instance through create and runs invokeSuspend
 * immediately. That method sends the event and returns Unit without suspending, and each run sends
 * exactly one event.
 */
package in.porter.customerapp.shared.loggedin.paymentflow.paymentoptions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.paymentflow.paymentoptions.PaymentOptionsInteractor$PaymentButtonTapHandler$handlePrideFenButtonClick$1", f = "PaymentOptionsInteractor.kt", l = {}, m = "invokeSuspend")
public final class PrideFenButtonClickTracker extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The interactor whose analytics receives the event; every instance made by create shares this
    // reference.
    public final PaymentOptionsInteractor interactor;

    public PrideFenButtonClickTracker(PaymentOptionsInteractor paymentOptionsInteractor, Continuation<? super PrideFenButtonClickTracker> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = paymentOptionsInteractor;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        // The obj argument is ignored; only the interactor and the new continuation are carried
        // over.
        return (Continuation<Unit>) (Continuation) new PrideFenButtonClickTracker(this.interactor, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((PrideFenButtonClickTracker) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Throws a failure delivered in obj, which stops the event from being sent.
        ResultKt.throwOnFailure(obj);
        this.interactor.analytics.trackPaymentAddMoneyClicked();
        return Unit.INSTANCE;
    }
}
