/*
 * Holds the state of a suspended RootInteractor.executeWorkflow call and re-enters that method
 * when the coroutine resumes.
 */
package app.root2;

import com.zenrevan.android.customerapp.rootv2.RootInteractor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
        f = "RootInteractor.kt",
        l = {153},
        m = "executeWorkflow",
        c = "com.zenrevan.android.customerapp.rootv2.RootInteractor"
)
public final class ExecuteWorkflowContinuation extends ContinuationImpl {
    // Carries the resume step between suspensions, and its sign bit is set on each resume.
    public int label;
    public Object result;
    public final RootInteractor interactor;

    public ExecuteWorkflowContinuation(RootInteractor interactor, Continuation<? super ExecuteWorkflowContinuation> completion) {
        super((Continuation) completion);
        this.interactor = interactor;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // OR-ing in the sign bit leaves the lower bits, which hold the saved step, unchanged.
        label |= Integer.MIN_VALUE;
        return interactor.executeWorkflow(null, this);
    }
}
