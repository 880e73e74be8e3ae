/*
 * Derives wallet info from two sources, quotations and rental packages, by registering each as a
 * repository dependency whose mapper picks its walletInfo field. Stream and status are forwarded
 * from that repository.
 */
package com.zenrevan.android.customerapp.loggedin.review.data

import com.zenrevan.android.customerapp.rest.model.WalletInfo
import app.rx.callable.RelayObservable
import app.lifecycle3.Status2
import di.streams.BehaviorRepository
import di.streams.DependencyFactory
import di.streams.RepositoryFactory

class WalletInfoRepoImpl(
  quotationDataSource: QuotationsDataSource,
  rentalPackagesDataSource: RentalPackagesDataSource,
  dataSourceDependencyFactory: DependencyFactory,
  simpleRepoFactory: RepositoryFactory
) : WalletInfoRepo {

  /**
   * Unlike the vehicle info repository, there is no dedicated wallet source here, so the wallet
   * info comes from just these two mapped responses.
   */
  private val repo: BehaviorRepository<WalletInfo> = simpleRepoFactory.createRepo(
    dependencies = listOf(
      dataSourceDependencyFactory.createDependency(
        dataSource = quotationDataSource,
        mapper = { quotationResponse ->
          quotationResponse.walletInfo
        }
      ),
      dataSourceDependencyFactory.createDependency(
        dataSource = rentalPackagesDataSource,
        mapper = { rentalPkgs ->
          rentalPkgs.walletInfo
        }
      )
    )
  )

  override val stream: RelayObservable<WalletInfo>
    get() = repo.stream

  override val status: RelayObservable<Status2>
    get() = repo.status
}
