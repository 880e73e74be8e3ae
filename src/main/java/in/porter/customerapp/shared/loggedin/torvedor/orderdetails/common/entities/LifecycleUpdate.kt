/*
 * Models one lifecycle step of an order as a serializable sealed hierarchy, where
 * kotlinx.serialization picks the subtype from the discriminator value "ongoing", "completed" or
 * "upcoming".
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public sealed class LifecycleUpdate {

    @Serializable
    @SerialName("ongoing")
    public data class Ongoing(
        @SerialName("icon_url")
        val iconUrl: String,
        val title: String,
        val subtitle: String?,
    ) : LifecycleUpdate()

    @Serializable
    @SerialName("completed")
    public data class Completed(
        val title: String,
        val subtitle: String?,
    ) : LifecycleUpdate()

    @Serializable
    @SerialName("upcoming")
    public data class Upcoming(
        val title: String,
        val subtitle: String?,
    ) : LifecycleUpdate()
}
