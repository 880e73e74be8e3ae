/*
 * Translates each Status value into its match in two other status enums; RUNNING becomes LOADING
 * in both, while LIVE and ERROR keep their names.
 */
package app.lifecycle3

import app.lifecycle3.Status2 as Status
import app.subscription.ApiSubscriptionStatus
import app.status.ConnectionState

fun Status.toKMP(): ConnectionState = when (this) {
  Status.LIVE -> ConnectionState.LIVE
  Status.RUNNING -> ConnectionState.LOADING
  Status.ERROR -> ConnectionState.ERROR
}

fun Status.toMP(): ApiSubscriptionStatus = when (this) {
  Status.LIVE -> ApiSubscriptionStatus.LIVE
  Status.RUNNING -> ApiSubscriptionStatus.LOADING
  Status.ERROR -> ApiSubscriptionStatus.ERROR
}
