/*
 * Records one analytics event, trackReverseLocationClicked on the interactor's analytics, as a
 * coroutine body that runs with a CoroutineScope and returns Unit. A caller starts it through
 * invoke, which builds a fresh instance with create and immediately runs invokeSuspend. That
 * method finishes in one pass without ever suspending.
 */
package in.porter.customerapp.shared.loggedin.brivetor;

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

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.brivetor.BriveTorInteractor$SwapLocationsHandler$trackSwapTapWithAddressEvent$2", f = "BriveTorInteractor.kt", l = {}, m = "invokeSuspend")
public final class ReverseLocationClickedTracker extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The interactor whose analytics object receives the event; create passes the same reference
    // into every new instance.
    public final BriveTorInteractor interactor;

    public ReverseLocationClickedTracker(BriveTorInteractor briveTorInteractor, Continuation<? super ReverseLocationClickedTracker> continuation) {
        // Arity 2 matches Function2's two parameters, the scope and the continuation.
        super(2, (Continuation) continuation);
        this.interactor = briveTorInteractor;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ReverseLocationClickedTracker(this.interactor, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // The scope argument is only forwarded to create, which ignores it, so the event does not
        // depend on which scope runs it.
        return ((ReverseLocationClickedTracker) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Throws any failure held in obj before tracking, so the event is sent only when the
        // coroutine starts normally.
        ResultKt.throwOnFailure(obj);
        this.interactor.analytics.trackReverseLocationClicked();
        return Unit.INSTANCE;
    }
}
