package app.state.values;

import org.jetbrains.annotations.NotNull;

public interface MutableValuesProvider extends ValuesProvider {
    /**
     * Writable side of ValuesProvider; takes only non-null activity states.
     */
    void update(@NotNull ActivityLifecycleState update);
}
