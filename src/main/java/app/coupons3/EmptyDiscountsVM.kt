/*
 * Holds the title and subtitle shown when the coupon list has no rows.
 */
package app.coupons3

data class EmptyDiscountsVM(val title: String, val subTitle: String)
