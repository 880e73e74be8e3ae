/*
 * Serializable request holding only the uuid string that identifies one favourite.
 */
package `in`.porter.customerapp.shared.loggedin.fenrazo.models

import kotlinx.serialization.Serializable

@Serializable
internal data class DeleteFavouriteRequest(
    val uuid: String
)
