package `in`.porter.kmputils.instrumentation.eldalio.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * For one category, the names of its listed applications that are installed and enabled here.
 */
@Serializable
data class CategoryInstallation(
    val id: String,
    @SerialName("listing_id") val listingId: String,
    @SerialName("already_installed") val alreadyInstalled: Set<String>
)
