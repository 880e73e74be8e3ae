/*
 * Wraps the quotation source in a factory-built repository that maps each response to
 * QuotationsData and passes its stream and status through.
 */
package com.zenrevan.android.customerapp.loggedin.review.data

import com.zenrevan.android.customerapp.rest.QuotationResponse
import app.rx.callable.RelayObservable
import di.streams.RepositoryFactory
import app.lifecycle3.Status2

class QuotationsRepoImpl(
  quotationsDataSource: QuotationsDataSource,
  simpleRepoFactory: RepositoryFactory
) : QuotationsRepo {
  private val repository = simpleRepoFactory.createRepo(
      quotationsDataSource,
      { response: QuotationResponse ->
        QuotationsData(response.quotations, response.initSelectedVehicleId, response.porterGoldDetails)
      }
  )
  override val stream: RelayObservable<QuotationsData>
    get() = repository.stream

  override val status: RelayObservable<Status2>
    get() = repository.status
}
