package com.zenrevan.android.customerapp.loggedin.review.detail

import app.lifecycle3.Status2 as RequestStatus

/**
 * The result depends only on the status; a new uuid returns it unchanged.
 */
class RentalStatusStreamTransform {
    // Passes the status through; the package uuid is ignored
    suspend operator fun invoke(status: RequestStatus, data: String): RequestStatus {
        return status
    }
}
