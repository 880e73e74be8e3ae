/*
 * Models the lifecycle state of an order as a sealed class. With kotlinx polymorphic
 * serialization, the serial names "upcoming", "ongoing" and "completed" pick the subclass from the
 * class discriminator.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public sealed class PnmOrderLifecycle {

    @Serializable
    @SerialName("upcoming")
    public data class Upcoming(
        public val title: String,
        public val subtitle: String?,
    ) : PnmOrderLifecycle()

    /**
     * Only Ongoing carries a partner number and an icon URL. Because icon_url is non-null,
     * decoding fails when that key is missing.
     */
    @Serializable
    @SerialName("ongoing")
    public data class Ongoing(
        public val title: String,
        public val subtitle: String?,
        @SerialName("partner_number") public val partnerNumber: String?,
        @SerialName("icon_url") public val iconUrl: String,
    ) : PnmOrderLifecycle()

    @Serializable
    @SerialName("completed")
    public data class Completed(
        public val title: String,
        public val subtitle: String?,
    ) : PnmOrderLifecycle()
}
