package `in`.porter.customerapp.shared.loggedin.torvedor.data.models

import `in`.porter.customerapp.shared.loggedin.model.ValueAddedServiceAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.SourceTagAM
import kotlinx.serialization.Serializable

@Serializable
sealed class TripOrderResponse {
    abstract val crnNumber: String
    abstract val geoRegionId: Int
    abstract val createdAtTime: Long
    abstract val routeDetails: RouteDetailsAM
    abstract val vehicleId: String
    abstract val valueAddedServices: List<ValueAddedServiceAM>
    /**
     * Subclasses default this to null, so JSON without the field still decodes. Fields without
     * defaults, such as isRebookingAllowed, make decoding fail when absent.
     */
    abstract val businessCustomerUuid: String?
    abstract val sourceTag: List<SourceTagAM>?

    @Serializable
    data class CancelledOrder(
        override val crnNumber: String,
        override val geoRegionId: Int,
        override val createdAtTime: Long,
        val pickupTime: Long,
        override val routeDetails: RouteDetailsAM,
        override val vehicleId: String,
        override val valueAddedServices: List<ValueAddedServiceAM>,
        override val businessCustomerUuid: String? = null,
        val latestPath: LatestPathAM? = null,
        val isEditAllowed: Boolean? = null,
        val isRebookingAllowed: Boolean,
        val completedFareDetails: CompletedFareDetailsAM,
        val cancelledDriver: TripsDriverAM.CancelledDriver? = null,
        val cancellationReasonId: Int? = null,
        val reallocationInfo: ReallocationInfo? = null,
        val mapImageUrl: String? = null,
        val consignmentNotePdfUrl: String? = null,
        override val sourceTag: List<SourceTagAM>? = null,
    ) : TripOrderResponse()

}
