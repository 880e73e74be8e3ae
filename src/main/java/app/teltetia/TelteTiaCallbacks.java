package app.teltetia;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Callbacks of the updated fare flow. */
public interface TelteTiaCallbacks {

  /** Invoked when the fare acknowledgement succeeds */
  @Nullable
  Object onFareAcknowledgementSuccessfull(@NotNull Continuation<? super Unit> continuation);

  /** Invoked when the quotation is rejected */
  @Nullable
  Object onQuotationRejected(@NotNull Continuation<? super Unit> continuation);

  /** Invoked when retry is tapped */
  @Nullable
  Object onRetryClicked(@NotNull Continuation<? super Unit> continuation);
}
