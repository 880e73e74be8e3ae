/*
 * Request body that names the visited menu under the key menu_name.
 */
package `in`.porter.customerapp.shared.loggedin.dalsatia

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MenuVisitedRequest(
    @SerialName("menu_name")
    val menu: String
)
