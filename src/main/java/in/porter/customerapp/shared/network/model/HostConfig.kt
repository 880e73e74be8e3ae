/*
 * Describes one serializable API host, where apiEndpoint is read from and written to the JSON key
 * "path".
 */
package `in`.porter.customerapp.shared.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class HostConfig(
    @SerialName("path")
    val apiEndpoint: String,
    val protocol: HostProtocol,
    val host: String,
    val port: Int,
)
