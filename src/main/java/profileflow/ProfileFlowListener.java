/*
 * Declares callbacks for GSTIN requests, a screen destination and deeplinks. The two GSTIN methods
 * are Kotlin suspend functions as seen from Java: they take a Continuation and return a result or
 * the suspension marker.
 */
package profileflow;

import app.navigation2.AppDestination;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ProfileFlowListener {
  @Nullable Object onAddGSTINRequest(@NotNull Continuation<? super Unit> c);

  void maybeAttachIxroVelScreen(@NotNull AppDestination destination);

  void handleDeeplink(@NotNull String deeplink);

  @Nullable Object onAddGSTINRequestForDeeplink(@NotNull Continuation<? super Unit> c);
}
