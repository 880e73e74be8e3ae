package app.banner;

import in.porter.customerapp.shared.loggedin.booking.home.rewardbanner.models.BannerDetails;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BannerFetcher {
  /**
   * Suspend call in Java form: returns the details directly or COROUTINE_SUSPENDED, then resumes
   * the continuation.
   */
  @Nullable
  public Object fetchBannerDetails(@NotNull final Continuation<? super BannerDetails> continuation);
}
