package rewards3;

import in.porter.customerapp.shared.loggedin.torvedor.data.models.PorterRewardConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

/**
 * Fetches the reward config; the result is delivered through the given continuation.
 */
public interface RewardsConfigFetcher {
  @Nullable
  Object fetchPorterRewardsConfig(@NotNull Continuation<? super PorterRewardConfig> continuation);
}
