/*
 * Coupon data, read with Jackson, plus a per-instance identifier that is kept local.
 */
package com.zenrevan.android.customerapp.model

import com.fasterxml.jackson.annotation.JsonIgnore
import com.zenrevan.android.customerapp.loggedin.actions.ActionDetails
import java.util.UUID

data class Coupon(
    val couponCode: String?,
    val title: String,
    val shortDescription: String?,
    val longDescription: String?,
    val validity: String,
    val expired: Boolean,
    val discountAmount: String,
    val imgUrl: String?,
    val actionDetails: ActionDetails?,
    val applied: Boolean
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode and copy; each copy() gets a new
     * random value.
     */
    @JsonIgnore
    var uuid = UUID.randomUUID().toString()
}
