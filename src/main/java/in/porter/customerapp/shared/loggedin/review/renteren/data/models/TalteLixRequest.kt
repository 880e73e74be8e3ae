/*
 * Serializable request model holding one required integer coin count.
 */
package `in`.porter.customerapp.shared.loggedin.review.renteren.data.models

import kotlinx.serialization.Serializable

@Serializable
data class TalteLixRequest(
    val coins: Int
)
