/*
 * Suspend lambda taking a scope, an error and a continuation, used in the speech-to-text flow to
 * handle failures. invoke creates a fresh instance holding the error and runs its body at once;
 * the body passes the error to the voice search tap handler and completes with Unit without
 * suspending.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * Passes errors of the speech-to-text flow on to the voice search tap handler.
 */
@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationInteractor$VoiceSearchTapHandler$startSpeechToTextConverter$3", f = "SearchLocationInteractor.kt", l = {}, m = "invokeSuspend")
public final class VoiceSearchErrorHandler extends SuspendLambda
        implements Function3<CoroutineScope, Throwable, Continuation<? super Unit>, Object> {
    // Filled in by invoke on the new instance just before the body runs, so the body always sees
    // the error from the call that created it.
    public Throwable error;

    public final SearchLocationInteractor.VoiceSearchTapHandler voiceSearchTapHandler;


    public VoiceSearchErrorHandler(
            final SearchLocationInteractor.VoiceSearchTapHandler voiceSearchTapHandler,
            Continuation<? super VoiceSearchErrorHandler> continuation
    ) {
        // An arity of 3 matches the three parameters of invoke, as the suspend lambda base
        // requires.
        super(3, (Continuation) continuation);
        this.voiceSearchTapHandler = voiceSearchTapHandler;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Throwable error, Continuation<? super Unit> continuation) {
        // A new instance per call keeps each failure's error apart, so repeated errors never
        // overwrite one another.
        VoiceSearchErrorHandler obj = new VoiceSearchErrorHandler(voiceSearchTapHandler, (Continuation) continuation);
        obj.error = error;
        return obj.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the resumed value carries a failure it is rethrown here, and the error is then not
        // passed on.
        ResultKt.throwOnFailure(obj);
        Throwable e = this.error;
        // Reaches the tap handler's exception handling through its access$ bridge method; the
        // result of the handling is ignored and Unit is returned.
        SearchLocationInteractor.VoiceSearchTapHandler.access$handleSpeechToTextException(voiceSearchTapHandler, e);
        return Unit.INSTANCE;
    }
}
