/*
 * Holds the AppConfig that kotlinx.serialization reads from the "app_config" key of a response
 * body.
 */
package `in`.porter.customerapp.shared.root.appconfig.data.model

import `in`.porter.customerapp.shared.model.AppConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppConfigResponse(
    @SerialName(value = "app_config")
    val appConfig: AppConfig
)
