/*
 * Maps each action value to Unit, passes the stream through viewClicksThrottle, and keeps the same
 * actionable view type.
 */
package app.common2

import app.action2.ActionWithAttributes
import app.state9.viewClicksThrottle
import kotlinx.coroutines.flow.map

fun <T> ActionWithAttributes<T>.mapToUnit(): ActionWithAttributes<Unit> {
  val mappedStream = actionStream.map { Unit }
  val throttleLiveData = mappedStream.viewClicksThrottle()
  return ActionWithAttributes(throttleLiveData, actionableViewType)
}
