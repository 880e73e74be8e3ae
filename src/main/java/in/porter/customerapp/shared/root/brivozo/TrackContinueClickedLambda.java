/*
 * A coroutine body that reports a continue click, tagged with a language code, to the interactor's
 * analytics tracker by calling trackContinueClicked. Each invoke builds a new instance through
 * create with the same interactor and code and runs its body at once, which returns Unit without
 * suspending.
 */
package in.porter.customerapp.shared.root.brivozo;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "in.porter.customerapp.shared.root.brivozo.BrivoZoInteractor$ContinueButtonClickHandler$trackContinueTap$3", f = "BrivoZoInteractor.kt", l = {}, m = "invokeSuspend")
public final class TrackContinueClickedLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String $languageCode;
    public final BrivoZoInteractor this$0;

    public TrackContinueClickedLambda(BrivoZoInteractor brivoZoInteractor, String str, Continuation<? super TrackContinueClickedLambda> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = brivoZoInteractor;
        this.$languageCode = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope is dropped; only the continuation is new.
        TrackContinueClickedLambda trackContinueClickedLambda = new TrackContinueClickedLambda(this.this$0, this.$languageCode, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) trackContinueClickedLambda;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Unit is passed as the resume value only so that throwOnFailure has a non-failure value
        // to check.
        return ((TrackContinueClickedLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // If the tracker throws, the exception leaves invokeSuspend and reaches the caller of
        // invoke.
        this.this$0.analyticsTracker.trackContinueClicked(this.$languageCode);
        return Unit.INSTANCE;
    }
}
