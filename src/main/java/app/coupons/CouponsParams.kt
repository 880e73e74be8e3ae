/*
 * Inputs for the coupons screen: the vehicle, any applied coupon, and two repositories.
 */
package app.coupons

import accounthistory.AccountHistoryRepo
import coupons.repo.CouponsRepo

data class CouponsParams(
  val vehicleId: Int,
  val appliedCoupon: String?,
  val couponRepo: CouponsRepo,
  val accountHistoryRepo: AccountHistoryRepo
)
