/*
 * Suspend error handler with three parameters (scope, Throwable, continuation) that passes a
 * caught Throwable to VoiceSearchTapHandler.handleSpeechToTextException for the handler it
 * captured. invoke builds a new instance for the same handler, stores the throwable in error and
 * runs the body at once with Unit. The body never suspends, so each invoke call hands the error on
 * and returns Unit before it returns.
 */
package in.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
    f =
    "SearchLocationInteractorV2.kt",
    l =
    {
    },
    i =
    {
    },
    s =
    {
    },
    n =
    {
    },
    m =
    "invokeSuspend",
    c =
    "in.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2.SearchLocationInteractorV2$VoiceSearchTapHandler$startSpeechToTextConverter$3")
public final class StartSpeechToTextExceptionLambda extends SuspendLambda implements
    Function3<CoroutineScope, Throwable, Continuation<? super Unit>, Object> {
    // Throwable for the current run; invoke sets it on the new instance before the body reads it.
    public Throwable error;
    public final SearchLocationInteractorV2.VoiceSearchTapHandler tapHandler;

    public StartSpeechToTextExceptionLambda(SearchLocationInteractorV2.VoiceSearchTapHandler voiceSearchTapHandler,
        Continuation<? super StartSpeechToTextExceptionLambda> continuation) {
        super(3, (Continuation) continuation);
        tapHandler = voiceSearchTapHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        SearchLocationInteractorV2.VoiceSearchTapHandler.handleSpeechToTextException(tapHandler, this.error);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Throwable th, Continuation<? super Unit> continuation) {
        // A new instance per call keeps one run's throwable apart from another's, because error is
        // a mutable field. There is no create override, so invoke makes the copy itself.
        StartSpeechToTextExceptionLambda lambda = new StartSpeechToTextExceptionLambda(tapHandler, (Continuation) continuation);
        lambda.error = th;
        // Unit starts the body; the throwable travels through the field and not through this
        // argument.
        return lambda.invokeSuspend(Unit.INSTANCE);
    }
}
