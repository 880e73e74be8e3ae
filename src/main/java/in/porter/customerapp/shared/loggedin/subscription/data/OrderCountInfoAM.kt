/*
 * A serializable order count that is either a fixed number, under the serial name "bounded", or
 * the field-less "unbounded" object.
 */
package `in`.porter.customerapp.shared.loggedin.subscription.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class OrderCountInfoAM {
    @Serializable
    @SerialName("bounded")
    class Bounded(
        val count: Int,
    ) : OrderCountInfoAM()

    @Serializable
    @SerialName("unbounded")
    object Unbounded : OrderCountInfoAM()
}
