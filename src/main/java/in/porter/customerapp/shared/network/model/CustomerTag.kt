/*
 * Tags on a customer, with Unknown standing for any tag the app does not recognise.
 */
package `in`.porter.customerapp.shared.network.model

import kotlinx.serialization.Serializable

@Serializable(with = CustomerTagSerializer::class)
enum class CustomerTag {
    Activated,
    Unknown;
}
