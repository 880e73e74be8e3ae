/*
 * Coroutine body that, run in a CoroutineScope, calls ValreRexInteractor's
 * _access$openBrarerixWith for the captured help topic and completes with Unit. invoke first makes
 * a fresh copy tied to the caller's completion through create, then runs invokeSuspend on that
 * copy at once, so the body never suspends.
 */
package helpsupport;

import kotlin.jvm.functions.Function2;

import app.help.category.HelpCategory;

import in.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.ValreRexInteractor;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
        f = "ValreRexInteractor.kt",
        l = {},
        m = "invokeSuspend",
        c = "in.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.ValreRexInteractor$handleFAQTopicSelected$2"
)
public final class OpenBrarerixAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Interactor that receives the call, set in the constructor and handed unchanged to each copy
    // that create builds.
    public final ValreRexInteractor this$0;
    public final HelpCategory $topic;

    @Override
    public final Object invokeSuspend(Object $result) {
        // The suspended marker is fetched but not used, because no step in this body can suspend.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows when the coroutine was resumed with a failure, so the open call runs only after
        // a successful start.
        ResultKt.throwOnFailure($result);
        ValreRexInteractor._access$openBrarerixWith(this.this$0, this.$topic);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) (new OpenBrarerixAction(this.this$0, this.$topic, (Continuation) $completion));
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> $completion) {
        return ((OpenBrarerixAction) (Object) this.create(scope, $completion)).invokeSuspend(Unit.INSTANCE);
    }

    // Arity 2 passed to the superclass matches Function2: a scope and a completion.
    public OpenBrarerixAction(ValreRexInteractor $receiver, HelpCategory $topic, Continuation<? super OpenBrarerixAction> $completion) {
        super(2, (Continuation) $completion);
        this.this$0 = $receiver;
        this.$topic = $topic;
    }
}
