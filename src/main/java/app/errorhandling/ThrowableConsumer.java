/*
 * Callback that receives a non-null throwable and returns nothing.
 */
package app.errorhandling;

import org.jetbrains.annotations.NotNull;

public interface ThrowableConsumer {
   void accept(@NotNull Throwable throwable);
}
