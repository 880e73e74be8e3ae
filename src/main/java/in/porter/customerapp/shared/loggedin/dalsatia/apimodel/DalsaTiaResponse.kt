/*
 * Models the highlights response, in which four per-menu flags sit nested under the key
 * highlights. toDM converts those flags into the DalsaTia domain type.
 */
package `in`.porter.customerapp.shared.loggedin.dalsatia.apimodel

import menu.highlights.DalsaTia
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DalsaTiaResponse(
    @SerialName("highlights")
    val dalsaTiaAM: DalsaTiaAM
) {
    /**
     * No SerialName is set on these fields, so each JSON key must match its property name exactly.
     */
    @Serializable
    data class DalsaTiaAM(
        val home: Boolean,
        val trips: Boolean,
        val payment: Boolean,
        val profile: Boolean
    ) {
        /**
         * Arguments are passed by position, so their order must match the DalsaTia
         * constructor.
         */
        fun toDM(): DalsaTia = DalsaTia(
            home,
            trips,
            payment,
            profile
        )
    }
}
