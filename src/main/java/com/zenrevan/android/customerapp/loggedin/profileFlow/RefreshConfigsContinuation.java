/*
 * Keeps the suspended state of BrivoZoListenerImpl.refreshConfigs between its suspension points:
 * the last result, a resume label and a stored Throwable. When the awaited work completes,
 * invokeSuspend records the result and calls refreshConfigs again with this object, so the
 * function can continue where it stopped.
 */
package com.zenrevan.android.customerapp.loggedin.profileFlow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.profileFlow.ProfileFlowInteractor$BrivoZoListenerImpl", f = "ProfileFlowInteractor.kt", l = {311,
        317}, m = "refreshConfigs")
public final class RefreshConfigsContinuation extends ContinuationImpl {
    public final ProfileFlowInteractor.BrivoZoListenerImpl listener;

    public Object result;

    // OR-ing Integer.MIN_VALUE sets only the sign bit, so the low bits that pick the resume point
    // survive; for example, a label of 1 becomes 0x80000001.
    public int label;

    public Throwable error;

    public RefreshConfigsContinuation(ProfileFlowInteractor.BrivoZoListenerImpl listener, Continuation<? super RefreshConfigsContinuation> completion) {
        super((Continuation) completion);
        this.listener = listener;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // Flags the state machine as resumed before re-entering refreshConfigs.
        this.label |= Integer.MIN_VALUE;
        return ProfileFlowInteractor.BrivoZoListenerImpl._access$refreshConfigs(listener, this);
    }
}
