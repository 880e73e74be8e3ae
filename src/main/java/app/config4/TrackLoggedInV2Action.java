package app.config4;

import in.porter.customerapp.shared.network.model.Customer;
import in.porter.customerapp.shared.root.config.ConfigInteractor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * This is the second body of the same flow, sending the V2 login event. It has no suspension
 * points, so it finishes on its first resume.
 */
@DebugMetadata(c = "in.porter.customerapp.shared.root.config.ConfigInteractor$attachNormalFlow$2", f = "ConfigInteractor.kt", l = {}, m = "invokeSuspend")
public final class TrackLoggedInV2Action extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Customer customer;
    public final ConfigInteractor interactor;

    public TrackLoggedInV2Action(ConfigInteractor configInteractor, Customer customer, Continuation<? super TrackLoggedInV2Action> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = configInteractor;
        this.customer = customer;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets its own instance holding the same interactor and customer, so runs
        // never share state.
        return (Continuation<Unit>) (Continuation) new TrackLoggedInV2Action(this.interactor, this.customer, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((TrackLoggedInV2Action) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume value is rethrown here, so the V2 event is skipped on failure.
        ResultKt.throwOnFailure(obj);
        // The flag is true only when the customer is non-null.
        this.interactor.analytics.trackUserLoggedInV2(this.customer != null);
        return Unit.INSTANCE;
    }
}
