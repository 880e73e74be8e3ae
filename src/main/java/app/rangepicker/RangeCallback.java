/*
 * Suspend callback taking two ints; its Object result is Unit or the coroutine-suspended marker.
 */
package app.rangepicker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface RangeCallback {
    @Nullable
    Object invoke(int first, int second, @NotNull Continuation<? super Unit> continuation);
}
