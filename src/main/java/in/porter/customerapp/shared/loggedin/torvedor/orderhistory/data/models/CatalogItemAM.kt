/*
 * Serializable catalog item; icon_url and build_type map to camelCase properties, and build_type
 * may hold null.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CatalogItemAM(
    val type: String,
    @SerialName("icon_url")
    val iconUrl: String,
    val name: String,
    @SerialName("build_type")
    val buildType: String?,
    val count: Int,
)
