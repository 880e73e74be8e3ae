/*
 * A coroutine body that records the language code the user chose as their preferred language,
 * through the interactor's analytics tracker. invoke goes through create to get a new instance
 * holding the same interactor and code, then runs it. The body never suspends, so the call returns
 * Unit once the tracker call is done.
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

@DebugMetadata(c = "in.porter.customerapp.shared.root.brivozo.BrivoZoInteractor$ContinueButtonClickHandler$trackContinueTap$2", f = "BrivoZoInteractor.kt", l = {}, m = "invokeSuspend")
public final class RecordPreferredLanguageLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Kept exactly as given at construction; no null check is made before it is passed to the
    // tracker.
    public final String $languageCode;
    public final BrivoZoInteractor this$0;

    public RecordPreferredLanguageLambda(BrivoZoInteractor brivoZoInteractor, String str, Continuation<? super RecordPreferredLanguageLambda> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = brivoZoInteractor;
        this.$languageCode = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is not stored, so each copy differs from this one only in its
        // continuation.
        RecordPreferredLanguageLambda recordPreferredLanguageLambda = new RecordPreferredLanguageLambda(this.this$0, this.$languageCode, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) recordPreferredLanguageLambda;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((RecordPreferredLanguageLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        this.this$0.analyticsTracker.recordUserSelectedPreferredLanguage(this.$languageCode);
        return Unit.INSTANCE;
    }
}
