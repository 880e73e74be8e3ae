/*
 * Configures the nudge client with an app key, a flag that gates SDK use, a stream of per-user
 * attributes and platform settings. It implements ClientConfig, and all four fields feed equality,
 * hashing and text form.
 */
package nudge3

import analytics7.ClientConfig
import kotlinx.coroutines.flow.Flow

class NudgeConfig(public val appKey: String, public val canUseNudgeSDK: Boolean, public val userAttributes: Flow<NudgeClientAttributes>, public val platformAttributes: NudgePlatformConfigs) : ClientConfig {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NudgeConfig) return false
        if (appKey != other.appKey) return false
        if (canUseNudgeSDK != other.canUseNudgeSDK) return false
        // This uses the Flow object's own equals and never collects emitted values, so two configs
        // whose streams emit the same attributes can still differ.
        if (userAttributes != other.userAttributes) return false
        if (platformAttributes != other.platformAttributes) return false
        return true
    }
    public override fun hashCode(): Int {
        var result = appKey.hashCode()
        result = 31*result + canUseNudgeSDK.hashCode()
        result = 31*result + userAttributes.hashCode()
        result = 31*result + platformAttributes.hashCode()
        return result
    }
    public override fun toString(): String = "NudgeConfig(appKey=$appKey, canUseNudgeSDK=$canUseNudgeSDK, userAttributes=$userAttributes, platformAttributes=$platformAttributes" + ")"
}
