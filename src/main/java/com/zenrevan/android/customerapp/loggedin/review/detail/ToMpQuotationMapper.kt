package com.zenrevan.android.customerapp.loggedin.review.detail

import mp.MpRequestStatus
import status.RequestStatus
import status.toMP

/**
 * A function value, so it can be passed directly as a mapper.
 */
internal object ToMpQuotationMapper : (RequestStatus) -> MpRequestStatus {
    override fun invoke(it: RequestStatus): MpRequestStatus = it.toMP()
}
