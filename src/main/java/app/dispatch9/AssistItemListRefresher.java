/*
 * A value stream of order2.Order2 lists, plus refresh, a suspend call that completes with Unit and
 * returns a nullable Object when called from Java.
 */
package app.dispatch9;

import composite.repo.ValueStream;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import order2.Order2;

public interface AssistItemListRefresher extends ValueStream<List<? extends Order2>> {
    @Nullable
    Object refresh(@NotNull Continuation<? super Unit> continuation);
}
