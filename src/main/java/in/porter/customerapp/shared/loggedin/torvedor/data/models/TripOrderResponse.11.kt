package `in`.porter.customerapp.shared.loggedin.torvedor.data.models

import `in`.porter.customerapp.shared.entities.ReallocationSource
import `in`.porter.customerapp.shared.loggedin.booking.review.data.models.BusinessOrderBookingInfo
import `in`.porter.customerapp.shared.loggedin.model.ValueAddedServiceAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.SourceTagAM
import kotlinx.serialization.Serializable

@Serializable
sealed class TripOrderResponse {

  /**
   * Declared on the base so callers can read these without knowing which subtype they hold. Every
   * subtype must override them.
   */
  abstract val crnNumber: String
  abstract val geoRegionId: Int
  abstract val createdAtTime: Long
  abstract val pickupTime: Long
  abstract val routeDetails: RouteDetailsAM
  abstract val vehicleId: String
  abstract val valueAddedServices: List<ValueAddedServiceAM>
  abstract val businessCustomerUuid: String?
  abstract val latestPath: LatestPathAM?
  abstract val isEditAllowed: Boolean?
  abstract val consignmentNotePdfUrl: String?
  abstract val sourceTag: List<SourceTagAM>?

  @Serializable
  data class UnAllocatedOrder(
    override val crnNumber: String,
    override val geoRegionId: Int,
    override val createdAtTime: Long,
    override val pickupTime: Long,
    override val routeDetails: RouteDetailsAM,
    override val vehicleId: String,
    override val valueAddedServices: List<ValueAddedServiceAM>,
    override val businessCustomerUuid: String? = null,
    override val latestPath: LatestPathAM? = null,
    override val isEditAllowed: Boolean? = null,
    val shareText: String? = null,
    val taltaTec: TaltaTecAM? = null,
    val shouldExpandInfo: Boolean,
    val message: String? = null,
    val estimatedFareDetails: EstimatedFareDetailsAM,
    val reallocationSource: ReallocationSource? = null,
    override val consignmentNotePdfUrl: String? = null,
    val shouldDisplayVehicleName: ShouldDisplayVehicleName = ShouldDisplayVehicleName.No,
    val goodsTypeId: Int = 0,
    val goodsTypeName: String = "",
    val quantityOfGoods: String = "",
    val businessOrderInfo: BusinessOrderBookingInfo? = null,
    override val sourceTag: List<SourceTagAM>? = null,
  ) : TripOrderResponse() {

    // Equality compares every constructor property, the same set a data class would use. Because
    // equals, hashCode and toString are written out here, the data class does not generate them. A
    // new property must be added to all three, or orders that differ only in it will compare
    // equal.
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UnAllocatedOrder) return false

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
      if (shouldExpandInfo != other.shouldExpandInfo) return false
      if (message != other.message) return false
      if (estimatedFareDetails != other.estimatedFareDetails) return false
      if (reallocationSource != other.reallocationSource) return false
      if (consignmentNotePdfUrl != other.consignmentNotePdfUrl) return false
      if (shouldDisplayVehicleName != other.shouldDisplayVehicleName) return false
      if (goodsTypeId != other.goodsTypeId) return false
      if (goodsTypeName != other.goodsTypeName) return false
      if (quantityOfGoods != other.quantityOfGoods) return false
      if (businessOrderInfo != other.businessOrderInfo) return false
      if (sourceTag != other.sourceTag) return false

      return true
    }

    // Uses exactly the fields that equals compares, so equal orders hash alike. Each step is
    // result = 31 * result + h, and a null field adds 0. geoRegionId is added directly as its Int
    // value.
    override fun hashCode(): Int {
      var result = crnNumber.hashCode()
      result = 31 * result + geoRegionId
      result = 31 * result + createdAtTime.hashCode()
      result = 31 * result + pickupTime.hashCode()
      result = 31 * result + routeDetails.hashCode()
      result = 31 * result + vehicleId.hashCode()
      result = 31 * result + valueAddedServices.hashCode()
      result = 31 * result + (businessCustomerUuid?.hashCode() ?: 0)
      result = 31 * result + (latestPath?.hashCode() ?: 0)
      result = 31 * result + (isEditAllowed?.hashCode() ?: 0)
      result = 31 * result + (shareText?.hashCode() ?: 0)
      result = 31 * result + (taltaTec?.hashCode() ?: 0)
      result = 31 * result + shouldExpandInfo.hashCode()
      result = 31 * result + (message?.hashCode() ?: 0)
      result = 31 * result + estimatedFareDetails.hashCode()
      result = 31 * result + (reallocationSource?.hashCode() ?: 0)
      result = 31 * result + (consignmentNotePdfUrl?.hashCode() ?: 0)
      result = 31 * result + shouldDisplayVehicleName.hashCode()
      result = 31 * result + goodsTypeId.hashCode()
      result = 31 * result + goodsTypeName.hashCode()
      result = 31 * result + quantityOfGoods.hashCode()
      result = 31 * result + (businessOrderInfo?.hashCode() ?: 0)
      result = 31 * result + (sourceTag?.hashCode() ?: 0)
      return result
    }

    // Field order here matches the constructor. Keep it in step when properties are added or
    // removed.
    override fun toString(): String {
      return "UnAllocatedOrder(crnNumber=$crnNumber, geoRegionId=$geoRegionId, createdAtTime=$createdAtTime, pickupTime=$pickupTime, routeDetails=$routeDetails, vehicleId=$vehicleId, valueAddedServices=$valueAddedServices, businessCustomerUuid=$businessCustomerUuid, latestPath=$latestPath, isEditAllowed=$isEditAllowed, shareText=$shareText, taltaTec=$taltaTec, shouldExpandInfo=$shouldExpandInfo, message=$message, estimatedFareDetails=$estimatedFareDetails, reallocationSource=$reallocationSource, consignmentNotePdfUrl=$consignmentNotePdfUrl, shouldDisplayVehicleName=$shouldDisplayVehicleName, goodsTypeId=$goodsTypeId, goodsTypeName=$goodsTypeName, quantityOfGoods=$quantityOfGoods, businessOrderInfo=$businessOrderInfo, sourceTag=$sourceTag)"
    }
  }

}
