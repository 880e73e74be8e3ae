/*
 * Supplies a non-null Intent each time invoke is called.
 */
package speech;

import android.content.Intent;

import org.jetbrains.annotations.NotNull;

public interface IntentProvider {

  @NotNull()
  public abstract Intent invoke();
}
