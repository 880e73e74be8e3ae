package app.state.values;

import org.jetbrains.annotations.NotNull;

public interface MutableStateReader extends StateReader  {
    /**
     * Writable side of StateReader; takes only non-null app states.
     */
    void update(@NotNull AppLifecycleState update);
}
