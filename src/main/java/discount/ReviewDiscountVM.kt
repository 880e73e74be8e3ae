/*
 * Wraps a DiscountVM as the review discount's view-model value.
 */
package discount

import com.zenrevan.android.customerapp.loggedin.review.discount.DiscountVM

data class ReviewDiscountVM(
  val discountVM: DiscountVM
)
