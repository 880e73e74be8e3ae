/*
 * Builds one vehicle info list repository from three dependencies: quotations, rental packages and
 * vehicle info responses. Each mapper reduces its response to its vehicleInfoList. How the three
 * inputs are combined is up to the repository factory; this class only declares them and forwards
 * the resulting stream and status.
 */
package com.zenrevan.android.customerapp.loggedin.review.data

import com.zenrevan.android.customerapp.rest.model.VehicleInfo
import app.rx.callable.RelayObservable
import app.lifecycle3.Status2
import di.streams.BehaviorRepository
import di.streams.DependencyFactory
import di.streams.RepositoryFactory

class VehicleInfoRepoImpl(
  quotationDataSource: QuotationsDataSource,
  rentalPackagesDataSource: RentalPackagesDataSource,
  private val vehicleInfoDataSource: VehicleInfoDataSource,
  dataSourceDependencyFactory: DependencyFactory,
  simpleRepoFactory: RepositoryFactory
) : VehicleInfoRepo {

  /**
   * The dependencies are listed as quotations, rental packages, then vehicle info, and each mapper
   * reads a field of the same name from a different response type.
   */
  private val repo: BehaviorRepository<List<VehicleInfo>> = simpleRepoFactory.createRepo(
    dependencies = listOf(
      dataSourceDependencyFactory.createDependency(
        dataSource = quotationDataSource,
        mapper = { quotationResponse ->
          quotationResponse.vehicleInfoList
        }
      ),
      dataSourceDependencyFactory.createDependency(
        dataSource = rentalPackagesDataSource,
        mapper = { rentalPkgs ->
          rentalPkgs.vehicleInfoList
        }
      ),
      dataSourceDependencyFactory.createDependency(
        dataSource = vehicleInfoDataSource,
        mapper = { vehicleInfoResponse ->
          vehicleInfoResponse.vehicleInfoList
        }
      )
    )
  )

  override val status: RelayObservable<Status2>
    get() = repo.status

  override val stream: RelayObservable<List<VehicleInfo>>
    get() = repo.stream
}
