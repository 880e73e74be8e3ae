/*
 * Services a request can name, serialized as the lowercase strings pnm and courier.
 */
package `in`.porter.customerapp.shared.loggedin.ixdavo.data.http.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PorterServiceName {
    @SerialName("pnm")
    PNM,

    @SerialName("courier")
    Courier
}
