/*
 * A boolean observable that can also be changed through a suspending update, whose value reaches
 * getValueStream collectors.
 */
package flags;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ObservableFlag extends ObservableValue {
    @Nullable
    Object update(boolean value, @NotNull Continuation<? super Unit> $completion);
}
