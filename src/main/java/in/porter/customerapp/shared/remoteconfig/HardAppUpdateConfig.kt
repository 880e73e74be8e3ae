/*
 * Decodes the remote config key app_update_data into an AppUpdateData, which is left null when the
 * key is absent.
 */
package `in`.porter.customerapp.shared.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HardAppUpdateConfig(
	@SerialName("app_update_data")
	val appUpdateData: AppUpdateData? = null
)
