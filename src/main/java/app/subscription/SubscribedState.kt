/*
 * Immutable subscription snapshot plus a scroll-to-bottom flag that stays null until set.
 */
package app.subscription

import subscription.model.SubscribedInfo

data class SubscribedState(
  val subscription: SubscribedInfo,
  val canShowScrollToBottom: Boolean?
)
