package com.zenrevan.android.customerapp.loggedin.review.detail

import com.zenrevan.android.customerapp.loggedin.review.OrderState
import contact.PlatformContact
import p0.c_2
import p0.toOption

/**
 * A stateless object, so one shared instance serves every order.
 */
object SenderOptionMapper : (OrderState) -> c_2<PlatformContact> {

    override fun invoke(order: OrderState): c_2<PlatformContact> {
        return order.sender.toOption()
    }
}
