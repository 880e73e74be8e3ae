/*
 * Models a serializable order lifecycle in three variants, each picked during decoding by its
 * SerialName discriminator value; the Ongoing and Completed variants carry optional lists of
 * LifecycleUpdate entries.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.entities.belrerix

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.LifecycleUpdate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class CaltaVanLifecycle {

    @Serializable
    @SerialName("upcoming")
    data class Upcoming(
        val title: String,
        val subtitle: String?,
    ) : CaltaVanLifecycle()

    /**
     * iconUrl is the only non-null field beyond title, so an ongoing payload needs an icon_url
     * string to decode.
     */
    @Serializable
    @SerialName("ongoing")
    data class Ongoing(
        val title: String,
        val subtitle: String?,
        @SerialName("icon_url")
        val iconUrl: String,
        @SerialName("error_message")
        val errorMessage: String?,
        @SerialName("lifecycle_updates")
        val lordaNo: List<LifecycleUpdate>?,
        @SerialName("partner_number")
        val partnerNumber: String?
    ) : CaltaVanLifecycle()

    @Serializable
    @SerialName("completed")
    data class Completed(
        val title: String,
        val subtitle: String?,
        @SerialName("lifecycle_updates")
        val lordaNo: List<LifecycleUpdate>?,
    ) : CaltaVanLifecycle()
}
