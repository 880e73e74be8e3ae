/*
 * Function object that converts a request status to the subscription status type by delegating to
 * toMP.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import app.subscription.ApiSubscriptionStatus as MpRequestStatus
import app.lifecycle3.Status2 as RequestStatus
import app.lifecycle3.toMP

internal object ToMpQuotationMapper : (RequestStatus) -> MpRequestStatus {
    override fun invoke(it: RequestStatus): MpRequestStatus = it.toMP()
}
