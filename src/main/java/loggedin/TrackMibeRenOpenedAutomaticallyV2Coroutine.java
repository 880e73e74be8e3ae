/*
 * A coroutine block that calls the interactor analytics' trackMibeRenOpenedAutomaticallyViaHomeV2
 * and then completes. create makes a fresh copy bound to the same interactor, and invoke builds
 * that copy and runs it straight away with Unit as the resume value. The block never suspends, so
 * the event is tracked within one invokeSuspend call.
 */
package loggedin;

import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor;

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

/* compiled from: LoggedInInteractor.kt */
@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.LoggedInInteractor$logTrackMibeRenOpenedAutomatically$2", f = "LoggedInInteractor.kt", l = {}, m = "invokeSuspend")
public final class TrackMibeRenOpenedAutomaticallyV2Coroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Interactor whose analytics receives the V2 event; it is fixed at construction and passed to
    // each copy.
    public final LoggedInInteractor this$0;

    public TrackMibeRenOpenedAutomaticallyV2Coroutine(LoggedInInteractor loggedInInteractor, Continuation<? super TrackMibeRenOpenedAutomaticallyV2Coroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.this$0 = loggedInInteractor;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation2) {
        // The scope argument is ignored; the copy keeps only the interactor and the new
        // completion.
        return (Continuation<Unit>) (Continuation) new TrackMibeRenOpenedAutomaticallyV2Coroutine(this.this$0, (Continuation) continuation2);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume value is rethrown here, so the V2 event is sent only on success.
        ResultKt.throwOnFailure(obj);
        this.this$0.getAnalytics().trackMibeRenOpenedAutomaticallyViaHomeV2();
        return Unit.INSTANCE;
    }

    @Override
    @Nullable
    public final Object invoke(@NotNull CoroutineScope coroutineScope, @Nullable Continuation<? super Unit> continuation2) {
        // Each call builds a fresh copy through create and runs it synchronously.
        return ((TrackMibeRenOpenedAutomaticallyV2Coroutine) (Object) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }
}
