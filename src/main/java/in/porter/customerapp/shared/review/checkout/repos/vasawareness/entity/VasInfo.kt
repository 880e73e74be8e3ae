/*
 * Serializable record that pairs a Variant with animation-shown and session counts and a session
 * id string.
 */
package `in`.porter.customerapp.shared.review.checkout.repos.vasawareness.entity

import `in`.porter.customerapp.shared.model.Variant
import kotlinx.serialization.Serializable

@Serializable
data class VasInfo(
    val variant: Variant,
    val animationShownCount: Int,
    val sessionCount: Int,
    val animationShownDistinctSessionId: String
)
