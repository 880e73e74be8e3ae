/*
 * Holds the inputs for building a booking review. It has two variants: an on-demand request with
 * drop place, drop contact, waypoints and an optional service, and a rental request with only a
 * pickup. Each variant fixes the shared flow type when it is built.
 */
package com.zenrevan.android.customerapp.loggedin.review

import account.GoodsData
import address.mapping.PorterContact2
import address.mapping.PorterPlace
import app.contact2.PorterContactAddress
import app.navigation.VehicleCategory
import app.review.di2.FlowType
import `in`.porter.customerapp.shared.loggedin.booking.review.data.models.RebookingInfo

/**
 * Only goodsData, vehicleId and reviewRequestSource can be read through this base type. The other
 * constructor parameters are not stored, so callers must match on the subclass to get them.
 */
sealed class ReviewRequest(
  fromPlace: PorterPlace,
  pickUpContact: PorterContact2?,
  open val goodsData: GoodsData,
  geoRegionId: Int,
  rebookingInfo: RebookingInfo?,
  open val vehicleId: Int?,
  val reviewRequestSource: FlowType
) {

  /**
   * rebookingInfo sets the flow type: null gives BookingFlow and any value gives RebookingFlow.
   */
  data class OnDemandReviewRequest(
    val fromPlace: PorterPlace,
    val pickUpContact: PorterContact2?,
    override val goodsData: GoodsData,
    val geoRegionId: Int,
    val rebookingInfo: RebookingInfo?,
    override val vehicleId: Int?,
    val toPlace: PorterPlace,
    val dropOffContact: PorterContact2,
    val waypointsContactAddresses: List<PorterContactAddress>,
    val selectedService: VehicleCategory?
  ) : ReviewRequest(
    fromPlace,
    pickUpContact,
    goodsData,
    geoRegionId,
    rebookingInfo,
    vehicleId,
    if (rebookingInfo == null) FlowType.BookingFlow else FlowType.RebookingFlow
  )

  /**
   * Always reports RentalFlow, whatever rebookingInfo holds, and requires a non-null pickup
   * contact.
   */
  data class RentalReviewRequest(
    val fromPlace: PorterPlace,
    val pickUpContact: PorterContact2,
    override val goodsData: GoodsData,
    val geoRegionId: Int,
    val rebookingInfo: RebookingInfo?,
    override val vehicleId: Int?
  ) : ReviewRequest(fromPlace, pickUpContact, goodsData, geoRegionId, rebookingInfo, vehicleId, FlowType.RentalFlow)
}
