/*
 * A coroutine body that sends one continue-tap event, made of a language code and tap details, to
 * the interactor's analytics tracker. invoke builds a fresh copy through create that carries the
 * same captured values, then runs it straight away. invokeSuspend has no suspension point, so it
 * finishes in one pass and returns Unit.
 */
package in.porter.customerapp.shared.root.brivozo;

import kotlin.jvm.functions.Function2;

import app.language7.ProfileMode;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "in.porter.customerapp.shared.root.brivozo.BrivoZoInteractor$ContinueButtonClickHandler$trackContinueTap$1", f = "BrivoZoInteractor.kt", l = {}, m = "invokeSuspend")
public final class RecordContinueTapLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Captured when the lambda is built and passed unchanged to every copy that create makes.
    public final String $languageCode;
    public final ProfileMode $tapDetails;
    public final BrivoZoInteractor this$0;

    public RecordContinueTapLambda(BrivoZoInteractor brivoZoInteractor, String str, ProfileMode analyticsProfileTapDetails, Continuation<? super RecordContinueTapLambda> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = brivoZoInteractor;
        this.$languageCode = str;
        this.$tapDetails = analyticsProfileTapDetails;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create ignores its first argument, the coroutine scope, so copies differ only in their
        // continuation.
        RecordContinueTapLambda recordContinueTapLambda = new RecordContinueTapLambda(this.this$0, this.$languageCode, this.$tapDetails, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) recordContinueTapLambda;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((RecordContinueTapLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the value passed in is a failed result, so no event is recorded in that
        // case.
        ResultKt.throwOnFailure(obj);
        this.this$0.analyticsTracker.recordContinueTap(this.$languageCode, this.$tapDetails);
        return Unit.INSTANCE;
    }
}
