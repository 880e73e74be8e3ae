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
 * This coroutine body reports the login state to analytics once. It has no suspension points, so
 * it runs to completion on its first resume.
 */
@DebugMetadata(c = "in.porter.customerapp.shared.root.config.ConfigInteractor$attachNormalFlow$1", f = "ConfigInteractor.kt", l = {}, m = "invokeSuspend")
public final class TrackLoggedInAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Customer customer;
    public final ConfigInteractor interactor;

    public TrackLoggedInAction(ConfigInteractor configInteractor, Customer customer, Continuation<? super TrackLoggedInAction> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = configInteractor;
        this.customer = customer;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A fresh instance is built for each launch, carrying over the captured interactor and
        // customer without sharing state between runs.
        return (Continuation<Unit>) (Continuation) new TrackLoggedInAction(this.interactor, this.customer, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((TrackLoggedInAction) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure passed in as the resume value is rethrown before any tracking happens.
        ResultKt.throwOnFailure(obj);
        // This reports true when a customer is present and false when it is null.
        this.interactor.analytics.trackUserLoggedIn(this.customer != null);
        return Unit.INSTANCE;
    }
}
