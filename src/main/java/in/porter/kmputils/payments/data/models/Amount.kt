/*
 * Serializable money value that pairs an integer amount with a currency string.
 */
package `in`.porter.kmputils.payments.data.models

import kotlinx.serialization.Serializable

@Serializable
data class Amount(
    val value: Int,
    val currency: String
)
