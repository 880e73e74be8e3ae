/*
 * Function object that wraps an order's nullable sender with OptionalValue.fromNullable, so
 * callers receive an OptionalValue instead of a nullable contact.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking as OrderState
import address.mapping.PorterContact2 as PlatformContact
import optional.OptionalValue

object SenderOptionMapper : (OrderState) -> OptionalValue<PlatformContact> {

    override fun invoke(order: OrderState): OptionalValue<PlatformContact> {
        return OptionalValue.fromNullable(order.sender)
    }
}
