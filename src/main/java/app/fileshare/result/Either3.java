/*
 * Static helpers that wrap a value as the Left or Right case of Either2, leaving both type
 * parameters to the caller.
 */
package app.fileshare.result;

import org.jetbrains.annotations.NotNull;

public final class Either3 {
    @NotNull
    public static <A, B> Either2<A, B> left(A value) {
        return new Either2.Left<>(value);
    }

    @NotNull
    public static <A, B> Either2<A, B> right(B value) {
        return new Either2.Right<>(value);
    }
}
