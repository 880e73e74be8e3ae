/*
 * Saved state for a suspended call to NudgeManager.initNudge: the resume point sits in label and
 * the value it resumed with sits in result, and invokeSuspend re-enters initNudge with this object
 * as its continuation.
 */
package app.nudge2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.nudge.NudgeManager", f = "NudgeManager.kt", l = {34}, m = "initNudge")
public final class InitNudgeContinuation extends ContinuationImpl {
    public int label;
    // Fixed at construction, so every resumption re-enters the same manager instance.
    public final NudgeManager manager;
    public Object result;

    public InitNudgeContinuation(NudgeManager nudgeManager, Continuation<? super InitNudgeContinuation> continuation) {
        super((Continuation) continuation);
        this.manager = nudgeManager;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.manager.initNudge(null, this);
    }
}
