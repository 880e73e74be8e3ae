/*
 * Resume state for RootInteractor.maybeRefreshCMSDocs. It keeps the interactor, a resume label and
 * the last result, and on resume it passes itself back into that function. The caller's
 * continuation is handed up as the completion, so the caller resumes when this state machine
 * finishes.
 */
package app.root;

import in.porter.customerapp.shared.root.RootInteractor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "in.porter.customerapp.shared.root.RootInteractor", f = "RootInteractor.kt", l = {150, 152, 161}, m = "maybeRefreshCMSDocs")
public final class MaybeRefreshCmsDocsContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final RootInteractor interactor;

    public MaybeRefreshCmsDocsContinuation(RootInteractor rootInteractor, Continuation<? super MaybeRefreshCmsDocsContinuation> continuation) {
        super((Continuation) continuation);
        this.interactor = rootInteractor;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit and keeps the lower bits, so label 2
        // becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.interactor.maybeRefreshCMSDocs(this);
    }
}
