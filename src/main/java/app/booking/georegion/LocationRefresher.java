/*
 * Declares a suspending refresh for a required location, plus a plain call that records the last
 * refreshed location.
 */
package app.booking.georegion;

import in.porter.customerapp.shared.model.PorterLocation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LocationRefresher {
  @Nullable
  Object invoke(@NotNull PorterLocation location, @NotNull Continuation<? super Unit> continuation);

  void updateLastRefreshedLocation(@NotNull PorterLocation location);
}
