/*
 * Holds the decoded service_list and maps it to PickUpZone values: toIxdaVoRegionsList walks the
 * entries in order, and mayBeToDM passes any polygon string to flowFactory and drops Empty
 * entries.
 */
package `in`.porter.customerapp.shared.loggedin.ixdavo.data.http.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.flow3.FlowFactory
import app.pickup.PickUpZone

/**
 * Every element of service_list is decoded through IxdaVoRegionsAMSerializer.
 */
@Serializable
data class IxdaVoRegionsResponse(
    @SerialName("service_list")
    val ixdaVoRegionsAMList: List<IxdaVoRegionsAM>,
)

internal suspend fun IxdaVoRegionsAM.mayBeToDM(flowFactory: FlowFactory): PickUpZone? {
    /**
     * A null polygon skips flowFactory, and the zone is still built with a null polygon.
     */
    val pickUpPolygon = pickUpPolygon?.let { flowFactory(it) }
    return when (this) {
        is IxdaVoRegionsAM.Courier -> {
            PickUpZone.Courier(pickUpPolygon = pickUpPolygon)
        }
        is IxdaVoRegionsAM.PNM -> {
            PickUpZone.PNM(pickUpPolygon = pickUpPolygon)
        }
        IxdaVoRegionsAM.Empty -> {
            null
        }
    }
}

/**
 * An empty list, or one of only Empty entries, returns an empty list.
 */
internal suspend fun IxdaVoRegionsResponse.toIxdaVoRegionsList(flowFactory: FlowFactory): List<PickUpZone> {
    val pickUpRegions = mutableListOf<PickUpZone>()
    ixdaVoRegionsAMList.forEach { regions ->
        regions.mayBeToDM(flowFactory)?.run {
            pickUpRegions.add(this)
        }
    }
    return pickUpRegions
}
