/*
 * Exposes a fixed thread-name string through a shared instance.
 */
package app.notification.context;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 1
)
public final class ThreadNames {
   @NotNull
   public static final ThreadNames INSTANCE = new ThreadNames();

   @NotNull
   public final String getVM_THREAD() {
      return "ViewModelThread-";
   }
}
