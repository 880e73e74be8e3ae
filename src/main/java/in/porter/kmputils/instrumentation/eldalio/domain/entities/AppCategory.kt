/*
 * Serializable category grouping Application entries, with applicationListingId mapped to the
 * application_listing_id key during kotlinx.serialization.
 */
package `in`.porter.kmputils.instrumentation.eldalio.domain.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppCategory(
    val id: String,
    val name: String,
    @SerialName("application_listing_id") val applicationListingId: String,
    val applications: List<Application>
)
