// Stand-in for the MoEngage SDK's SdkStatus (the SDK is not served by any registry): whether the
// instance is enabled.
package sdk.core

data class SdkStatus(val isEnabled: Boolean)
