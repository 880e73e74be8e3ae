/*
 * Decodes the remote config key enable_sdk into a flag that is false when the key is absent.
 */
package `in`.porter.customerapp.shared.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AlvotiaSdkConfig(
	@SerialName("enable_sdk")
	val enableSDK: Boolean = false
)
