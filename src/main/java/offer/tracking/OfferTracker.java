package offer.tracking;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Each method completes through the supplied continuation with Unit, so callers get no tracking
 * result back.
 */
public interface OfferTracker {

  @Nullable
  Object trackImpression(int index, @NotNull String context, @NotNull Continuation<? super Unit>
      continuation);

  @Nullable
  Object trackClick(int index, @NotNull String context, @NotNull Continuation<? super Unit> continuation);

}
