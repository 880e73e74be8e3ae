/*
 * A serializable config that carries only the two-wheeler option's title, read from the "title"
 * key.
 */
package `in`.porter.customerapp.shared.loggedin.booking.courieroptions.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TwoWheelerConfig(
    @SerialName("title") val title: String,
)
