package cancellation;

import in.porter.customerapp.shared.loggedin.subscription.subscribed.cancelsubscription.data.models.CancelSubscriptionResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

/**
 * Single-call interface that hands a CancelSubscriptionResponse to the given continuation.
 */
public interface CancelSubscriptionCall {
  @Nullable
  Object invoke(@NotNull Continuation<? super CancelSubscriptionResponse> continuation);
}
