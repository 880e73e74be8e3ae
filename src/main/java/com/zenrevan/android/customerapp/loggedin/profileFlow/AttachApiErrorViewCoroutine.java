/*
 * Runs once as a coroutine body that moves the profile flow from loading to its API error state.
 * It captures the interactor, the error view visibility and a BrivoZoListenerImpl. create copies
 * those captures into a fresh instance for each launch, and invoke runs that instance immediately.
 * The body turns loading off, pushes the visibility onto errorViewFlow, then calls
 * _access$attachCalnoTor with the listener.
 */
package com.zenrevan.android.customerapp.loggedin.profileFlow;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.profileFlow.ProfileFlowInteractor$BrivoZoListenerImpl$attachAPIErrorView$1", f = "ProfileFlowInteractor.kt", l = {}, m = "invokeSuspend")
public final class AttachApiErrorViewCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final ProfileFlowInteractor.BrivoZoListenerImpl listener;

    // Emitted as is on errorViewFlow; loadingFlow gets false whichever value this holds.
    public final boolean visible;

    public final ProfileFlowInteractor interactor;

    public AttachApiErrorViewCoroutine(ProfileFlowInteractor interactor, boolean visible, ProfileFlowInteractor.BrivoZoListenerImpl listener, Continuation<? super AttachApiErrorViewCoroutine> completion){
        super(2, (Continuation) completion);
        this.interactor = interactor;
        this.visible = visible;
        this.listener = listener;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new AttachApiErrorViewCoroutine(this.interactor, this.visible, this.listener, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((AttachApiErrorViewCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);
        // Loading is cleared before the error flag is set, and both happen before the listener
        // call; neither tryEmit suspends, and their results are not checked.
        this.interactor.loadingFlow.tryEmit(Boxing.boxBoolean(false));
        this.interactor.errorViewFlow.tryEmit(Boxing.boxBoolean(this.visible));
        ProfileFlowInteractor.BrivoZoListenerImpl._access$attachCalnoTor(listener);
        return Unit.INSTANCE;
    }
}
