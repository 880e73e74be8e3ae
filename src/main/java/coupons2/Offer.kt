/*
 * Offer data shaped like Coupon minus the code; vehicleIds is private, yet still counted in
 * equals, hashCode and toString.
 */
package coupons2

import `in`.porter.customerapp.shared.loggedin.entities.ActionDetails

data class Offer(
    val uuid: String,
    val title: String,
    val shortDescription: String?,
    val longDescription: String?,
    val validity: String,
    @Suppress("unused")
    val actionDetails: ActionDetails?,
    val applied: Boolean,
    private val vehicleIds : List<Int>
)
