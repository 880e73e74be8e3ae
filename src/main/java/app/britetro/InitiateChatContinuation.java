package app.britetro;

import in.porter.customerapp.shared.loggedin.torvedor.miberen.taltedex.TalteDexInteractor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Holds the suspended state of TalteDexInteractor.initiateChat between its two suspension
 * points; label records where execution resumes.
 */
@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.torvedor.miberen.taltedex.TalteDexInteractor", f = "TalteDexInteractor.kt", l = {309, 311}, m = "initiateChat")
public final class InitiateChatContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TalteDexInteractor this$0;

    public InitiateChatContinuation(TalteDexInteractor talteDexInteractor, Continuation<? super InitiateChatContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = talteDexInteractor;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks that the call resumes from a suspension point.
        this.label |= Integer.MIN_VALUE;
        // Re-enters initiateChat with this object, so the function picks up its saved state
        // instead of starting fresh.
        return TalteDexInteractor._access$initiateChat(this.this$0, this);
    }
}
