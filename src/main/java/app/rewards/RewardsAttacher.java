package app.rewards;

import app.review.coins.RewardCoinsListener;
import app.review.coins.RewardCoinsParams;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

/**
 * Attaching may suspend; the listener gets the reward events, and the Unit result only signals
 * that attaching finished.
 */
public interface RewardsAttacher
{

  /**
   * Attaches the rewards component.
   *
   * @param rewardCoinsParams required inputs.
   * @param rewardCoinsListener listener for rewards events.
   * @param continuation The coroutine continuation.
   * @return coroutine suspended/result.
   */
  @Nullable
  Object attachPorterRewards(@NotNull RewardCoinsParams rewardCoinsParams,
      @NotNull RewardCoinsListener rewardCoinsListener,
      @NotNull Continuation<? super Unit> continuation);
}
