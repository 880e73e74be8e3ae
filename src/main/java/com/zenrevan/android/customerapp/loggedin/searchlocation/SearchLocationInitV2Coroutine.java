/*
 * Runs the interactor's InitV2Action inside a coroutine scope. invoke builds a fresh instance
 * through create, then invokeSuspend calls the action directly and returns Unit, with no
 * suspension point in between.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationInteractor$initV2$21", f = "SearchLocationInteractor.kt", l = {}, m = "invokeSuspend")
public final class SearchLocationInitV2Coroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SearchLocationInteractor this$0;

    public SearchLocationInitV2Coroutine(SearchLocationInteractor $receiver, Continuation<? super SearchLocationInitV2Coroutine> c) {
        // Arity 2 matches the two parameters of invoke, the scope and the continuation.
        super(2, (Continuation) c);
        this.this$0 = $receiver;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation2) {
        // The incoming value, the scope, is ignored, and each run gets a new instance bound to the
        // same interactor.
        return (Continuation<Unit>) (Continuation) new SearchLocationInitV2Coroutine(this.this$0, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation2) {
        return ((SearchLocationInitV2Coroutine) (Object) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, so the action is not invoked after
        // an error.
        ResultKt.throwOnFailure($result);
        this.this$0.new InitV2Action().invoke();
        return Unit.INSTANCE;
    }
}
