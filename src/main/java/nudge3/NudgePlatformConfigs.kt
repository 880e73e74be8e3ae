/*
 * Wraps the Android Context that the nudge client needs. Equality, hash and text form all use only
 * that context.
 */
package nudge3

import android.content.Context

class NudgePlatformConfigs(public val context: Context) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NudgePlatformConfigs) return false
        if (context != other.context) return false
        return true
    }
    public override fun hashCode(): Int {
        return context.hashCode()
    }
    public override fun toString(): String = "NudgePlatformConfigs(context=$context" + ")"
}
