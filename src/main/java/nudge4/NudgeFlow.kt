/*
 * Pairs a flow identifier with the one nudge it carries.
 */
package nudge4

data class NudgeFlow(
  val flowUUID: String,
  val nudge: Nudge,
)
