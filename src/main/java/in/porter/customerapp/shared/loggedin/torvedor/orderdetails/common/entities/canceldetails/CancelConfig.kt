/*
 * Models a closed set of three serializable variants that each carry only a title, so they differ
 * solely by the serial name that encoding records and decoding uses to choose the variant.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.canceldetails

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class CancelConfig {
    @Serializable
    @SerialName("cancel_order")
    data class CancelOrder(val title: String): CancelConfig()

    @Serializable
    @SerialName("talk_to_support")
    data class TalkToSupport(val title: String): CancelConfig()

    @Serializable
    @SerialName("talk_or_cancel")
    data class TalkOrCancel(val title: String): CancelConfig()
}
