// Stand-in for the MoEngage SDK's instance metadata (the SDK is not served by any registry): which
// workspace an SDK instance belongs to, and whether it is the default one.
package sdk.core

data class InstanceMeta(val instanceId: String, val isDefaultInstance: Boolean)
