/*
 * A value stream of app.order5.Order2 lists, plus mayBeRefresh, a suspend call that completes with
 * Unit and returns a nullable Object when called from Java.
 */
package app.dispatch9;

import app.order5.Order2;

import composite.repo.ValueStream;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MayBeRefreshableList extends ValueStream<List<? extends Order2>> {
    @Nullable
    Object mayBeRefresh(@NotNull Continuation<? super Unit> continuation);
}
