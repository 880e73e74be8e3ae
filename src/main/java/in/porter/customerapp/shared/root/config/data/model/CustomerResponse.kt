/*
 * Decodes a JSON body whose customer key holds one Customer object.
 */
package `in`.porter.customerapp.shared.root.config.data.model

import `in`.porter.customerapp.shared.network.model.Customer
import kotlinx.serialization.Serializable

@Serializable
data class CustomerResponse(
    val customer: Customer
)
