/*
 * Saved state for a suspended call to NudgeManager.trackSteps, keeping an Iterator over steps and
 * the current step name alongside label and result, which lets a loop over steps pick up after a
 * suspension; invokeSuspend re-enters trackSteps with two null arguments and this object.
 */
package app.nudge2;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.nudge.NudgeManager", f = "NudgeManager.kt", l = {51}, m = "trackSteps")
public final class TrackStepsContinuation extends ContinuationImpl {
    public int label;
    public final NudgeManager manager;
    public String stepName;
    public Object result;
    // Raw Iterator, so its elements are untyped here.
    public Iterator steps;

    public TrackStepsContinuation(NudgeManager nudgeManager, Continuation<? super TrackStepsContinuation> continuation) {
        super((Continuation) continuation);
        this.manager = nudgeManager;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.manager.trackSteps(null, null, this);
    }
}
