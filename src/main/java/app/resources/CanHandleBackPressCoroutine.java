package app.resources;

import com.zenrevan.android.customerapp.RootActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend lambda body for RootActivity.canHandleBackPress. The metadata maps stack frames to that
 * source, and l = {} records that the body has no suspension points.
 */
@DebugMetadata(c = "com.zenrevan.android.customerapp.RootActivity$canHandleBackPress$1", f = "RootActivity.kt", l = {}, m = "invokeSuspend")
public final class CanHandleBackPressCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final RootActivity activity;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a new instance, so nothing carries over between launches.
        return (Continuation<Unit>) (Continuation) new CanHandleBackPressCoroutine(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((CanHandleBackPressCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public CanHandleBackPressCoroutine(RootActivity rootActivity, Continuation<? super CanHandleBackPressCoroutine> continuation) {
        // Arity 2 matches Function2, which takes a scope and a continuation.
        super(2, (Continuation) continuation);
        this.activity = rootActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The marker is ignored. With no suspension points the body always finishes in one pass.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the coroutine was resumed with a failure, this rethrows it and the back press is
        // skipped.
        ResultKt.throwOnFailure(obj);
        this.activity.getOnBackPressedDispatcher().onBackPressed();
        return Unit.INSTANCE;
    }
}
