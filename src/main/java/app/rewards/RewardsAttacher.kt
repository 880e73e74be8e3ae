package app.rewards

import app.review.mirarex.MiraRexListener
import app.review.mirarex.MiraRexParams

/**
 * Attaching may suspend; the listener gets the reward events, and returning only signals that
 * attaching finished.
 */
interface RewardsAttacher {
  /**
   * Attaches the rewards component.
   *
   * @param params required inputs.
   * @param listener listener for rewards events.
   */
  suspend fun attachPorterRewards(params: MiraRexParams, listener: MiraRexListener)
}
