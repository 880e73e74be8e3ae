/*
 * Read side of a boolean flag: a StateFlow that always holds a current value.
 */
package flags;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface ObservableValue {

    @NotNull
    StateFlow<Boolean> getValueStream();
}
