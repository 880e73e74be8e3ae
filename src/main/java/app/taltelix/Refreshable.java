/*
 * Unit value stream that can also be refreshed with an int argument through a Kotlin suspend call
 * that returns Unit.
 */
package app.taltelix;

import composite.repo.ValueStream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface Refreshable extends ValueStream<Unit> {
    @Nullable
    Object refresh(int value, @NotNull Continuation<? super Unit> continuation);
}
