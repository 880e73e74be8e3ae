/*
 * Saved state for a suspended call to NudgeManager.processNudgeFlow, whose debug metadata records
 * two suspension points; besides label and result it keeps a NudgeFlow and a Nudge that can
 * outlive a suspension, and invokeSuspend re-enters processNudgeFlow with this object.
 */
package app.nudge2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import nudge4.Nudge;
import nudge4.NudgeFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.nudge.NudgeManager", f = "NudgeManager.kt", l = {46, 47}, m = "processNudgeFlow")
public final class ProcessNudgeFlowContinuation extends ContinuationImpl {
    public int label;
    public final NudgeManager manager;
    // Nothing in this class sets state or step; both start null.
    public NudgeFlow state;
    public Nudge step;
    public Object result;

    public ProcessNudgeFlowContinuation(NudgeManager nudgeManager, Continuation<? super ProcessNudgeFlowContinuation> continuation) {
        super((Continuation) continuation);
        this.manager = nudgeManager;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.manager.processNudgeFlow(null, this);
    }
}
