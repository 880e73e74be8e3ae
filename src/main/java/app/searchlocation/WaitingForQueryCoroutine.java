/*
 * Logs the waiting-for-query search event with the current query text from a Kotlin suspend lambda
 * that receives that text. The query reaches the body through a field, because the body itself is
 * resumed with Unit, not with the query.
 */
package app.searchlocation;

import kotlin.jvm.functions.Function2;

import in.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2.SearchLocationInteractorV2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
        f = "SearchLocationInteractorV2.kt",
        l = {},
        m = "invokeSuspend",
        c = "in.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2.SearchLocationInteractorV2$onWaitingForQueryChange$2"
)
public final class WaitingForQueryCoroutine extends SuspendLambda implements Function2<String, Continuation<? super Unit>, Object>{
    @Override
    public final Object invoke(final String query, final Continuation<? super Unit> continuation) {
        // The query goes in through create and is stored on the new instance before invokeSuspend
        // reads it.
        return ((WaitingForQueryCoroutine) (Object) this.create(query, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public WaitingForQueryCoroutine(final SearchLocationInteractorV2 interactor, final Continuation<? super WaitingForQueryCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = interactor;
    }

    @Override
    public final Continuation<Unit> create(final Object obj, final Continuation<?> continuation) {
        WaitingForQueryCoroutine coroutine = new WaitingForQueryCoroutine(this.interactor, (Continuation) continuation);
        // Keeping the argument here is required: invokeSuspend reads the query only from this
        // field, and without it the logged query would be null.
        coroutine.queryValue = obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // The cast holds because the only argument invoke passes in is a String.
        final String query = (String) this.queryValue;
        this.interactor.analytics.logWaitingForQuerySearch(query);
        return Unit.INSTANCE;
    }

    // Holds the argument given to create; it stays null on an instance built only through the
    // constructor.
    public Object queryValue;
    public final SearchLocationInteractorV2 interactor;
}
