/*
 * Key/value pair: the JSON "key" field fills title and "value" fills value.
 */
package `in`.porter.customerapp.shared.loggedin.rateorder.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Detail(
    @SerialName("key")
    val title: String,
    @SerialName("value")
    val value: String
)
