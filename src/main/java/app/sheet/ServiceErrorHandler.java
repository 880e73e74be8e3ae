package app.sheet;

import app.location.LocationListener2;
import app.location.RalvoFenParams;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface ServiceErrorHandler {
  /**
   * Suspend call: may return a suspension marker and then complete through the continuation.
   */
  @Nullable
  Object attachRalvoFenError(
    @NotNull RalvoFenParams params,
    @NotNull LocationListener2 listener,
    @NotNull Continuation<? super Unit> continuation);
}
