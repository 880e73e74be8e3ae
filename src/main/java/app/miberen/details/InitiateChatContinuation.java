/*
 * Keeps initiateChat's place while it is suspended, so a resumption can continue the method
 * instead of starting over. invokeSuspend records the value delivered on resumption, flags state
 * and hands itself back to initiateChat on the interactor, which returns either a final value or
 * the suspension marker.
 */
package app.miberen.details;

import in.porter.customerapp.shared.loggedin.torvedor.miberen.details.MibeRenDetailsInteractor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

/**
 * Resume state for MibeRenDetailsInteractor.initiateChat. chatResult and chatError keep the chat
 * call's outcome across suspension.
 */
@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.torvedor.miberen.details.MibeRenDetailsInteractor", f = "MibeRenDetailsInteractor.kt", l = {570, 572}, m = "initiateChat")
public final class InitiateChatContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public Object chatResult;
    public Throwable chatError;
    public final MibeRenDetailsInteractor interactor;

    public InitiateChatContinuation(MibeRenDetailsInteractor interactor, Continuation<? super InitiateChatContinuation> continuation) {
        super((Continuation) continuation);
        this.interactor = interactor;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit set here separates a resumed call from a new one under Kotlin's
        // continuation convention.
        this.state |= Integer.MIN_VALUE;
        return this.interactor.initiateChat(this);
    }
}
