/*
 * Stateless predicate that returns true only for the RUNNING request status and false for every
 * other status.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import app.lifecycle3.Status2 as RequestStatus

internal object IsRunningFilter : (RequestStatus) -> Boolean {
  override fun invoke(status: RequestStatus): Boolean {
    return status == RequestStatus.RUNNING
  }
}
