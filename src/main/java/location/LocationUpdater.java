/*
 * Location stream that also takes new locations through update, which returns a completable.
 */
package location;

import com.zenrevan.android.customerapp.model.PorterLocation;

import app.rx.callable.ComputationCompletable;

import org.jetbrains.annotations.NotNull;

public interface LocationUpdater extends LocationSource {

  @NotNull
  ComputationCompletable update(@NotNull PorterLocation location);
}
