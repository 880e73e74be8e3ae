/*
 * Immutable value holding one coupon's code, display text, validity, optional action, applied flag
 * and a list of vehicle ids.
 */
package coupons2

import `in`.porter.customerapp.shared.loggedin.entities.ActionDetails

data class Coupon(
    val uuid: String,
    val couponCode: String?,
    val title: String,
    val shortDescription: String?,
    val longDescription: String?,
    val validity: String,
    val actionDetails: ActionDetails?,
    val applied: Boolean,
    val vehicleIds : List<Int>
)
