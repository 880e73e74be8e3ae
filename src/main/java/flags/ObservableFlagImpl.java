/*
 * Backs a boolean flag with a MutableStateFlow that starts as false. update emits into that flow,
 * and getValueStream hands the same flow out typed as a read-only StateFlow.
 */
package flags;

import androidx.compose.runtime.internal.StabilityInferred;

import app.ui.res.FlowsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(
        parameters = 0
)
public final class ObservableFlagImpl implements ObservableFlag {
    @NotNull
    public final MutableStateFlow<Boolean> stateFlow;

    @Override
    @NotNull
    public StateFlow<Boolean> getValueStream() {
        return this.stateFlow;
    }

    @Override
    @Nullable
    public Object update(boolean value, @NotNull Continuation<? super Unit> $completion) {
        Object result = this.stateFlow.emit(Boxing.boxBoolean(value), $completion);
        // If emit suspends, the suspended marker is returned so the caller resumes later;
        // otherwise the update completes at once with Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public ObservableFlagImpl() {
        // Until the first update, collectors read false.
        MutableStateFlow<Boolean> flow = FlowsKt.newMutableStateFlow(Boolean.FALSE);
        this.stateFlow = flow;
    }
}
