package app.coupons

import accounthistory.AccountHistoryRepo
import com.zenrevan.android.customerapp.loggedin.review.data.CouponsRepo

/**
 * As a data class, equality and copy also cover both repos.
 */
data class CouponsParams(
  val vehicleId: Int,
  val appliedCoupon: String?,
  val couponRepo: CouponsRepo,
  val accountHistoryRepo: AccountHistoryRepo
)
