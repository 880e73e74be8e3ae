package app.state.values;

import org.jetbrains.annotations.NotNull;

public final class MutableStateFactory {
    @NotNull public static final MutableStateFactory instance = new MutableStateFactory();
    /**
     * Returns a new stream on every call, so two callers never share one.
     */
    @NotNull public final MutableValuesProvider create(){
        return new ActivityLifecycleEventStream();
    }
}
