/*
 * Models an order contact decoded from serialized data.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Mobile is read from the key "number"; absent keys decode as null.
 */
@Serializable
data class PorterOrderContactAM(
    val name: String? = null,
    @SerialName("number")
    val mobile: String? = null
)
