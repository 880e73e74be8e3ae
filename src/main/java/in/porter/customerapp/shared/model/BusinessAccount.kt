/*
 * Serializable account record: uuid keeps its name, and brand_name maps to brandName.
 */
package `in`.porter.customerapp.shared.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BusinessAccount(
    val uuid: String,
    @SerialName("brand_name")
    val brandName: String
)
