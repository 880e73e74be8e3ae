/*
 * Wraps one favourite place, read by kotlinx.serialization from the JSON key "favorite".
 */
package `in`.porter.customerapp.shared.loggedin.fenrazo.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FavouriteResponse(@SerialName("favorite")
                             val favouritePlaceAM: FavouritePlaceAM)
