/*
 * Builds a repository over the rental source that turns each response into RentalPackagesData and
 * exposes its stream and status.
 */
package com.zenrevan.android.customerapp.loggedin.review.data

import com.zenrevan.android.customerapp.rest.RentalPackagesResponse
import app.rx.callable.RelayObservable
import di.streams.RepositoryFactory
import app.lifecycle3.Status2

class RentalPackagesRepoImpl(
    rentalPackagesDataSource: RentalPackagesDataSource,
    simpleRepoFactory: RepositoryFactory
) : RentalPackagesRepo {
  private val repository =
    simpleRepoFactory.createRepo(rentalPackagesDataSource,
        { response: RentalPackagesResponse ->
          RentalPackagesData(
              response.rentalVehicleData,
              response.porterGoldDetails,
              response.initSelectedVehicleId,
              response.description
          )
        })

  override val stream: RelayObservable<RentalPackagesData>
    get() = repository.stream

  override val status: RelayObservable<Status2>
    get() = repository.status
}
