/*
 * Holds the nullable parts of a review booking that code 1 of ReviewDetailActionFunction extracts
 * and code 2 turns into book button data.
 */
package review.detail

import com.zenrevan.android.customerapp.loggedin.review.PaymentMode
import com.zenrevan.android.customerapp.loggedin.review.data.Fare
import com.zenrevan.android.customerapp.rest.model.GoodsInfo
import com.zenrevan.android.customerapp.rest.model.VehicleInfo
import address.mapping.PorterContact2

internal data class BookingInfo(
  val goodsInfo: GoodsInfo?,
  val sender: PorterContact2?,
  val paymentMode: PaymentMode?,
  val vehicleInfo: VehicleInfo?,
  val fare: Fare?,
)
