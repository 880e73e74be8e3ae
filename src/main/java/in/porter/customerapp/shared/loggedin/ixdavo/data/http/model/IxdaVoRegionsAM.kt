/*
 * Models one region entry from the response: a Courier or PNM region with an optional pick-up
 * polygon string, or Empty with none.
 */
package `in`.porter.customerapp.shared.loggedin.ixdavo.data.http.model

import kotlinx.serialization.Serializable

@Serializable(with = IxdaVoRegionsAMSerializer::class)
sealed class IxdaVoRegionsAM(open val pickUpPolygon: String?) {
    data class Courier(override val pickUpPolygon: String?) : IxdaVoRegionsAM(pickUpPolygon)
    data class PNM(override val pickUpPolygon: String?) : IxdaVoRegionsAM(pickUpPolygon)
    /**
     * Empty carries no polygon and is dropped by mayBeToDM.
     */
    object Empty : IxdaVoRegionsAM(null)
}
