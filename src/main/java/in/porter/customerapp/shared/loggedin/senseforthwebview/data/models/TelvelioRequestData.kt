/*
 * Serializable request body pairing a context with user details; kotlinx.serialization encodes the
 * sealed Context polymorphically, tagged by the SerialName "profile" or "order".
 */
package `in`.porter.customerapp.shared.loggedin.senseforthwebview.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TelvelioRequestData(
    val context: Context,
    val user_details: UserDetails
) {

    @Serializable
    data class UserDetails(
        val name: String?,
        val mobile_number: String,
    )

    @Serializable
    sealed class Context {

        /**
         * Has no fields, so only the type tag is written.
         */
        @Serializable
        @SerialName("profile")
        object Profile : Context()

        @Serializable
        @SerialName("order")
        data class Order(
            @SerialName("order_id")
            val orderId: String
        ) : Context()
    }
}
