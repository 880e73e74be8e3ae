/*
 * Serves vehicle info responses by forwarding the status and stream of the behavior store passed
 * in at construction.
 */
package com.zenrevan.android.customerapp.loggedin.review.data

import com.zenrevan.android.customerapp.loggedin.review.ReviewApi
import com.zenrevan.android.customerapp.loggedin.review.ReviewStateHolder
import com.zenrevan.android.customerapp.rest.VehicleInfoResponse
import app.rx.callable.RelayObservable
import app.state4.BehaviorStore
import app.lifecycle3.Status2

class VehicleInfoDataSourceImpl(
  private val simpleDataSource: BehaviorStore<VehicleInfoResponse>,
  private val bookingService: ReviewApi,
  private val orderRepo: ReviewStateHolder,
) : VehicleInfoDataSource {

  /**
   * Status and stream are both read from the same store on each access, so they always describe
   * the same data.
   */
  override val status: RelayObservable<Status2>
    get() = simpleDataSource.status

  override val stream: RelayObservable<VehicleInfoResponse>
    get() = simpleDataSource.stream
}
