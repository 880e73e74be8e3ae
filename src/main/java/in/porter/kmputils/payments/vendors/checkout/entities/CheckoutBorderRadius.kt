/*
 * Serializable holder for one integer radius, encoded under the key all.
 */
package `in`.porter.kmputils.payments.vendors.checkout.entities

import kotlinx.serialization.Serializable

@Serializable
data class CheckoutBorderRadius(
    val all: Int
)
