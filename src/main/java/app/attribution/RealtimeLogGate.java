package app.attribution;

import androidx.compose.runtime.internal.StabilityInferred;

import app.ui.res.FlowsKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

/**
 * Stores whether the app is eligible to log realtime events.
 * true -> we are eligible to log realtime events
 * Initially false, updated through the publicly accessible setter.
 */
@StabilityInferred(parameters = 0)
public final class RealtimeLogGate {

    @NotNull
    public final MutableStateFlow<Boolean> logEnabled = FlowsKt.newMutableStateFlow(false);

    /**
     * Read-only view of logEnabled. Collectors see the current value first, and then only changes.
     */
    @NotNull
    public final StateFlow<Boolean> getValues() {
        return FlowKt.asStateFlow(logEnabled);
    }

    /**
     * tryEmit on a MutableStateFlow never fails. Setting the value it already holds does not
     * notify collectors.
     */
    public final void setCanLogRealtimeEvent(boolean can) {
        logEnabled.tryEmit(can);
    }
}
