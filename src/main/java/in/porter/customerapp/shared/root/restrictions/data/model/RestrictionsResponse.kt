/*
 * Top-level response body that wraps the list of restriction API models.
 */
package `in`.porter.customerapp.shared.root.restrictions.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class RestrictionsResponse(
    val restrictions: List<RestrictionAM>,
)
