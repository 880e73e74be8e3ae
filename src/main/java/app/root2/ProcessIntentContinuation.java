/*
 * Pairs an Intent with a ReferrerState for RootInteractor's activity-intent stream processing, per
 * its metadata. Each invoke makes a new instance bound to the caller's continuation, stores both
 * values in it and runs the body at once. As a result, the instance from the no-argument
 * constructor keeps no per-call state and can serve many calls.
 */
package app.root2;

import android.content.Intent;

import app.referrer2.ReferrerState;

import kotlin.Pair;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(
        f = "RootInteractor.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.zenrevan.android.customerapp.rootv2.RootInteractor$processActivityIntentStreamV2$2"
)
public final class ProcessIntentContinuation extends SuspendLambda implements Function3<Intent, ReferrerState, Continuation<? super Pair<? extends Intent, ? extends ReferrerState>>, Object> {
    public Intent intent;
    public ReferrerState intentState;

    @Override
    public final Object invoke(Intent intent, ReferrerState intentState, Continuation<? super Pair<? extends Intent, ? extends ReferrerState>> continuation) {
        // Arity 3 counts the two values plus the continuation.
        ProcessIntentContinuation processIntentContinuation = new ProcessIntentContinuation(3, continuation);
        processIntentContinuation.intent = intent;
        processIntentContinuation.intentState = intentState;
        return processIntentContinuation.invokeSuspend(Unit.INSTANCE);
    }

    public ProcessIntentContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume throws here. Otherwise nothing suspends, and the pair is returned
        // directly.
        ResultKt.throwOnFailure($result);
        Intent it = this.intent;
        ReferrerState st = this.intentState;
        return new Pair<>(it, st);
    }

    // Has no completion and serves only as the function object whose invoke makes the working
    // copies.
    public ProcessIntentContinuation() {
        super(3, null);
    }
}
