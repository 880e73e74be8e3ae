/*
 * Exposes route info through a repository built over the quotations data source, and forwards that
 * repository's stream and status unchanged.
 */
package com.zenrevan.android.customerapp.loggedin.review.data

import app.rx.callable.RelayObservable
import app.lifecycle3.Status2
import di.streams.BehaviorRepository
import di.streams.RepositoryFactory

class RouteInfoRepoImpl(
  quotationsDataSource: QuotationsDataSource,
  simpleRepoFactory: RepositoryFactory
) : RouteInfoRepo {
  /**
   * The mapper keeps only the polyline of each quotation response, so no other quotation field
   * reaches RouteInfo.
   */
  private val repo: BehaviorRepository<RouteInfo> = simpleRepoFactory.createRepo(
    dataSource = quotationsDataSource,
    mapper = { quotationResponse ->
      RouteInfo(quotationResponse.routePolyline)
    }
  )

  override val stream: RelayObservable<RouteInfo>
    get() = repo.stream

  override val status: RelayObservable<Status2>
    get() = repo.status
}
