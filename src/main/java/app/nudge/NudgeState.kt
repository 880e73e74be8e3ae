/*
 * Wraps the current nudge type; toString prints it under another class name.
 */
package app.nudge

import nudge2.Nudge

data class NudgeState(
    val nudgeType: Nudge,
) {
    override fun toString(): String = "CustomerAppNudgeState(nudgeType=$nudgeType)"
}
