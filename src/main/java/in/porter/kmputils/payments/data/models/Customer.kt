/*
 * Serializable customer record whose four string fields use identically named JSON keys.
 */
package `in`.porter.kmputils.payments.data.models

import kotlinx.serialization.Serializable

@Serializable
data class Customer(
    val id: String,
    val name: String,
    val email: String,
    val mobile: String
)
