package `in`.porter.customerapp.shared.loggedin.torvedor.data.models

import `in`.porter.customerapp.shared.loggedin.model.ValueAddedServiceAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.SourceTagAM
import kotlinx.serialization.Serializable

/**
 * As a serializable sealed class, each subtype is encoded with a class discriminator. Constructor
 * parameters without defaults must be present when decoding, or decoding fails. Defaulted ones
 * become null when missing.
 */
@Serializable
sealed class TripOrderResponse {
    abstract val crnNumber: String
    abstract val geoRegionId: Int
    abstract val createdAtTime: Long
    abstract val routeDetails: RouteDetailsAM
    abstract val vehicleId: String
    abstract val valueAddedServices: List<ValueAddedServiceAM>
    abstract val businessCustomerUuid: String?
    abstract val sourceTag: List<SourceTagAM>?

    @Serializable
    class StartedOrder(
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
        val shareText: String? = null,
        val taltaTec: TaltaTecAM? = null,
        val porterRewardConfig: PorterRewardConfig? = null,
        val shouldExpandInfo: Boolean,
        val message: String? = null,
        val estimatedFareDetails: EstimatedFareDetailsAM,
        val liveDriver: TripsDriverAM.LiveDriver,
        val consignmentNotePdfUrl: String? = null,
        val tripStartedTime: Long? = null,
        val tripEndedTime: Long? = null,
        val markArrivedPickupTime: Long? = null,
        val markArrivedDropTime: Long? = null,
        val midWaypoints: List<MidWaypoint>? = null,
        val freeWaitingTime: Int? = null,
        val waitingRatePerMin: Float? = null,
        val waitingRateDesc: String? = null,
        override val sourceTag: List<SourceTagAM>? = null,
    ) : TripOrderResponse() {

        // Hand-written equals compares every property. A property added to the constructor must
        // also be added here, in hashCode and in toString, or equal-looking orders will compare or
        // hash differently.
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // StartedOrder is final, so only another StartedOrder can be equal; other
            // TripOrderResponse subtypes never match.
            if (other !is StartedOrder) {
                return false
            }
            if (crnNumber != other.crnNumber) return false
            if (geoRegionId != other.geoRegionId) return false
            if (createdAtTime != other.createdAtTime) return false
            if (pickupTime != other.pickupTime) return false
            if (routeDetails != other.routeDetails) return false
            if (vehicleId != other.vehicleId) return false
            if (valueAddedServices != other.valueAddedServices) return false
            if (businessCustomerUuid != other.businessCustomerUuid) return false
            if (latestPath != other.latestPath) return false
            if (isEditAllowed != other.isEditAllowed) return false
            if (shareText != other.shareText) return false
            if (taltaTec != other.taltaTec) return false
            if (porterRewardConfig != other.porterRewardConfig) return false
            if (shouldExpandInfo != other.shouldExpandInfo) return false
            if (message != other.message) return false
            if (estimatedFareDetails != other.estimatedFareDetails) return false
            if (liveDriver != other.liveDriver) return false
            if (consignmentNotePdfUrl != other.consignmentNotePdfUrl) return false
            if (tripStartedTime != other.tripStartedTime) return false
            if (tripEndedTime != other.tripEndedTime) return false
            if (markArrivedPickupTime != other.markArrivedPickupTime) return false
            if (markArrivedDropTime != other.markArrivedDropTime) return false
            if (midWaypoints != other.midWaypoints) return false
            if (freeWaitingTime != other.freeWaitingTime) return false
            // Boxed comparison, so NaN equals NaN and 0.0 differs from -0.0
            if ((waitingRatePerMin as Any?) != other.waitingRatePerMin) return false
            if (waitingRateDesc != other.waitingRateDesc) return false
            if (sourceTag != other.sourceTag) return false
            return true
        }

        // Must stay consistent with equals. It uses the same properties, each folded in as result
        // = 31 * result + h, with null hashing to 0.
        override fun hashCode(): Int {
            var result = crnNumber.hashCode()
            // An Int's hash is the value itself, so it is added directly. For example, crnNumber
            // hash 5 with geoRegionId 2 gives 31 * 5 + 2 = 157.
            result = 31 * result + geoRegionId
            result = 31 * result + createdAtTime.hashCode()
            result = 31 * result + pickupTime.hashCode()
            result = 31 * result + routeDetails.hashCode()
            result = 31 * result + vehicleId.hashCode()
            result = 31 * result + valueAddedServices.hashCode()
            // A null and an absent value both contribute 0. Only equals tells them apart from a
            // value whose hash happens to be 0.
            result = 31 * result + (businessCustomerUuid?.hashCode() ?: 0)
            result = 31 * result + (latestPath?.hashCode() ?: 0)
            result = 31 * result + (isEditAllowed?.hashCode() ?: 0)
            result = 31 * result + (shareText?.hashCode() ?: 0)
            result = 31 * result + (taltaTec?.hashCode() ?: 0)
            result = 31 * result + (porterRewardConfig?.hashCode() ?: 0)
            result = 31 * result + shouldExpandInfo.hashCode()
            result = 31 * result + (message?.hashCode() ?: 0)
            result = 31 * result + estimatedFareDetails.hashCode()
            result = 31 * result + liveDriver.hashCode()
            result = 31 * result + (consignmentNotePdfUrl?.hashCode() ?: 0)
            result = 31 * result + (tripStartedTime?.hashCode() ?: 0)
            result = 31 * result + (tripEndedTime?.hashCode() ?: 0)
            result = 31 * result + (markArrivedPickupTime?.hashCode() ?: 0)
            result = 31 * result + (markArrivedDropTime?.hashCode() ?: 0)
            result = 31 * result + (midWaypoints?.hashCode() ?: 0)
            result = 31 * result + (freeWaitingTime?.hashCode() ?: 0)
            // The boxed Float hash agrees with the boxed comparison in equals: NaN always hashes
            // the same, while 0.0 and -0.0 hash differently.
            result = 31 * result + (waitingRatePerMin?.hashCode() ?: 0)
            result = 31 * result + (waitingRateDesc?.hashCode() ?: 0)
            result = 31 * result + (sourceTag?.hashCode() ?: 0)
            return result
        }

        // Prints every property, including shareText, message and consignmentNotePdfUrl, so the
        // whole order appears wherever this string is logged.
        override fun toString(): String {
            return "StartedOrder(crnNumber=$crnNumber, geoRegionId=$geoRegionId, createdAtTime=$createdAtTime, pickupTime=$pickupTime, routeDetails=$routeDetails, vehicleId=$vehicleId, valueAddedServices=$valueAddedServices, businessCustomerUuid=$businessCustomerUuid, latestPath=$latestPath, isEditAllowed=$isEditAllowed, shareText=$shareText, taltaTec=$taltaTec, porterRewardConfig=$porterRewardConfig, shouldExpandInfo=$shouldExpandInfo, message=$message, estimatedFareDetails=$estimatedFareDetails, liveDriver=$liveDriver, consignmentNotePdfUrl=$consignmentNotePdfUrl, tripStartedTime=$tripStartedTime, tripEndedTime=$tripEndedTime, markArrivedPickupTime=$markArrivedPickupTime, markArrivedDropTime=$markArrivedDropTime, midWaypoints=$midWaypoints, freeWaitingTime=$freeWaitingTime, waitingRatePerMin=$waitingRatePerMin, waitingRateDesc=$waitingRateDesc, sourceTag=$sourceTag)"
        }
    }
}
