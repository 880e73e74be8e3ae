/*
 * Bundles the inputs for the MibeRen feature into one value: app config, the order's crn, customer
 * identity, repositories, feature checks, the order-edit event stream, promo data and timing
 * delays. Equality, hashing and the string form are written by hand, and each covers all
 * twenty-two constructor properties in declaration order. Two instances are equal only when every
 * property is equal by its own type's equals. So instances holding different repository or stream
 * objects differ whenever those types compare by identity.
 */
package app.miberen

import app.dispatch9.MayBeRefreshableList
import app.dispatch9.TripsRepository
import app.trips2.TripsRepository as OrderHistoryRepository
import app.order5.OrderStatus
import app.orderhistory.OrderHistoryApiCheck
import app.orders.observability.OrderObservabilityCheck
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenSource
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.OrderMetaData
import `in`.porter.customerapp.shared.model.AppConfig
import orderedit.OrderEditEventStore as OrderEditResultStream
import ui.promo.PromoItem

/**
 * This is not a data class, so any new constructor property must also be added to equals, hashCode
 * and toString. Otherwise comparison and hashing will ignore it.
 */
class MibeRenParams(
  val appConfig: AppConfig,
  val crn: String,
  val tripsRepo: TripsRepository,
  val mibeRenSource: MibeRenSource,
  val supportNumber: String?,
  val customerName: String?,
  val customerFullName: String,
  val customerMobile: String,
  val showPolyline: Boolean,
  val orderHistoryRepo: OrderHistoryRepository,
  val canUseOrderHistoryAPI: OrderHistoryApiCheck,
  val orderMetaData: OrderMetaData,
  val draftOrdersRepo: MayBeRefreshableList,
  val orderEditResultStream: OrderEditResultStream,
  val previousOrderStatus: OrderStatus?,
  val canTrackOrderObservability: OrderObservabilityCheck,
  val currGeoRegionId: Int?,
  val trackingPromoItem: PromoItem?,
  val canShowNewMibeRen: Boolean,
  val transitionDelay: Long,
  val mapLoadingDelay: Long,
  val mibeRenAnimationsDelay: MibeRenAnimationsDelay
) {

  /**
   * Checks properties in declaration order and returns false at the first mismatch. Each
   * comparison uses that property type's own equals.
   */
  override fun equals(other: Any?): Boolean {
    // When both references point to the same object, all property checks are skipped.
    if (this === other) return true
    // Rejects null and any object that is not a MibeRenParams.
    if (other !is MibeRenParams) return false

    if (appConfig != other.appConfig) return false
    if (crn != other.crn) return false
    // Repositories, checks and streams compare through their own equals. For types that do not
    // override it, this means identity.
    if (tripsRepo != other.tripsRepo) return false
    if (mibeRenSource != other.mibeRenSource) return false
    // Nullable properties use Kotlin's null-safe !=, so two nulls count as equal and null never
    // equals a value.
    if (supportNumber != other.supportNumber) return false
    if (customerName != other.customerName) return false
    if (customerFullName != other.customerFullName) return false
    if (customerMobile != other.customerMobile) return false
    if (showPolyline != other.showPolyline) return false
    if (orderHistoryRepo != other.orderHistoryRepo) return false
    if (canUseOrderHistoryAPI != other.canUseOrderHistoryAPI) return false
    if (orderMetaData != other.orderMetaData) return false
    if (draftOrdersRepo != other.draftOrdersRepo) return false
    if (orderEditResultStream != other.orderEditResultStream) return false
    if (previousOrderStatus != other.previousOrderStatus) return false
    if (canTrackOrderObservability != other.canTrackOrderObservability) return false
    if (currGeoRegionId != other.currGeoRegionId) return false
    if (trackingPromoItem != other.trackingPromoItem) return false
    if (canShowNewMibeRen != other.canShowNewMibeRen) return false
    // Delays are compared as exact Long values, so 300 and 301 differ.
    if (transitionDelay != other.transitionDelay) return false
    if (mapLoadingDelay != other.mapLoadingDelay) return false
    if (mibeRenAnimationsDelay != other.mibeRenAnimationsDelay) return false

    return true
  }

  /**
   * Folds the same properties that equals compares, multiplying by 31 at each step, so equal
   * instances always hash alike. For example, if appConfig hashes to 7 and crn to 3, the running
   * result after two steps is 31 * 7 + 3 = 220. Int overflow simply wraps around.
   */
  override fun hashCode(): Int {
    var result = appConfig.hashCode()
    result = 31 * result + crn.hashCode()
    result = 31 * result + tripsRepo.hashCode()
    result = 31 * result + mibeRenSource.hashCode()
    // A null property contributes 0, consistent with equals treating two nulls as equal.
    result = 31 * result + (supportNumber?.hashCode() ?: 0)
    result = 31 * result + (customerName?.hashCode() ?: 0)
    result = 31 * result + customerFullName.hashCode()
    result = 31 * result + customerMobile.hashCode()
    result = 31 * result + showPolyline.hashCode()
    result = 31 * result + orderHistoryRepo.hashCode()
    result = 31 * result + canUseOrderHistoryAPI.hashCode()
    result = 31 * result + orderMetaData.hashCode()
    result = 31 * result + draftOrdersRepo.hashCode()
    result = 31 * result + orderEditResultStream.hashCode()
    result = 31 * result + (previousOrderStatus?.hashCode() ?: 0)
    result = 31 * result + canTrackOrderObservability.hashCode()
    result = 31 * result + (currGeoRegionId?.hashCode() ?: 0)
    result = 31 * result + (trackingPromoItem?.hashCode() ?: 0)
    result = 31 * result + canShowNewMibeRen.hashCode()
    result = 31 * result + transitionDelay.hashCode()
    result = 31 * result + mapLoadingDelay.hashCode()
    result = 31 * result + mibeRenAnimationsDelay.hashCode()
    return result
  }

  /**
   * Prints every property by name in declaration order, using each value's own toString.
   */
  override fun toString(): String {
    return "MibeRenParams(appConfig=$appConfig, crn=$crn, tripsRepo=$tripsRepo, mibeRenSource=$mibeRenSource, " +
      "supportNumber=$supportNumber, customerName=$customerName, customerFullName=$customerFullName, " +
      "customerMobile=$customerMobile, showPolyline=$showPolyline, orderHistoryRepo=$orderHistoryRepo, " +
      "canUseOrderHistoryAPI=$canUseOrderHistoryAPI, orderMetaData=$orderMetaData, draftOrdersRepo=$draftOrdersRepo, " +
      "orderEditResultStream=$orderEditResultStream, previousOrderStatus=$previousOrderStatus, " +
      "canTrackOrderObservability=$canTrackOrderObservability, currGeoRegionId=$currGeoRegionId, " +
      "trackingPromoItem=$trackingPromoItem, canShowNewMibeRen=$canShowNewMibeRen, " +
      "transitionDelay=$transitionDelay, mapLoadingDelay=$mapLoadingDelay, mibeRenAnimationsDelay=$mibeRenAnimationsDelay)"
  }
}
