/*
 * Test that answers true or false for a given non-null throwable.
 */
package app.errorhandling;

import org.jetbrains.annotations.NotNull;

public interface ThrowablePredicate {
   boolean invoke(@NotNull Throwable throwable);
}
