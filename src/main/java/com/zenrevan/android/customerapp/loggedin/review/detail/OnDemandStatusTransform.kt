package com.zenrevan.android.customerapp.loggedin.review.detail

import app.lifecycle3.Status2 as RequestStatus

/**
 * The output changes only when the status does, not the Int.
 */
class OnDemandStatusTransform {
    // Passes the status through; the second value is ignored
    suspend operator fun invoke(status: RequestStatus, data: Int): RequestStatus {
        return status
    }
}
