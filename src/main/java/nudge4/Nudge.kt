/*
 * One nudge: an identifier, a Duration2 delay and its steps.
 */
package nudge4

import app.duration2.Duration2

data class Nudge(
  val uuId: String,
  val delay: Duration2,
  val steps: List<Step>,
)
