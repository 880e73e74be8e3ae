/*
 * Turns a nullable value into an Option: a non-null value gives a Some holding it, and null gives
 * the shared None.INSTANCE.
 */
package app.fileshare.result;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OptionKt {
    @NotNull
    public static <T> Option<T> toOption(@Nullable T value) {
        return value != null ? new Some<>(value) : None.INSTANCE;
    }
}
