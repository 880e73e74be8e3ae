/*
 * Provides coupons from two network responses, quotations and rental packages, behind one repo.
 * Each data source is paired with a function that pulls its coupons list and maps it to Coupon.
 * The pairs go to simpleRepoFactory, which builds the inner SimpleRepo, and both data and status
 * are read straight from that repo.
 */
package com.zenrevan.android.customerapp.loggedin.review.data

import com.zenrevan.android.customerapp.data.ErrorHeaderContract
import com.zenrevan.android.customerapp.data.repo.FarePackage
import com.zenrevan.android.customerapp.data.repo.RemoteConfig
import com.zenrevan.android.customerapp.data.repo.SessionStore2
import com.zenrevan.android.customerapp.data.repo.SimpleRepo
import com.zenrevan.android.customerapp.util.stream.ViewModelStream
import com.zenrevan.android.customerapp.model.Coupon
import com.zenrevan.android.customerapp.rest.QuotationResponse
import com.zenrevan.android.customerapp.rest.RentalPackagesResponse

class CouponsRepoImpl(
  quotationsDataSource: QuotationsDataSource,
  rentalPackagesDataSource: RentalPackagesDataSource,
  simpleRepoFactory: SessionStore2,
  dataSourceDependencyFactory: RemoteConfig
) : CouponsRepo {

  // Coupons are taken from both the quotation and the rental packages responses
  private val repo: SimpleRepo<List<Coupon>> = simpleRepoFactory.create(
    mutableListOf<FarePackage>().apply {
      // The quotation source is added to the list before the rental packages source.
      add(
        dataSourceDependencyFactory
          .create<QuotationResponse, List<Coupon>>(
            quotationsDataSource
          ) { quotationResponse ->
            quotationResponse.coupons.toCoupons()
          }
      )
      add(
        dataSourceDependencyFactory.create<RentalPackagesResponse, List<Coupon>>(
          rentalPackagesDataSource
        ) { rentalPackagesResponse ->
          rentalPackagesResponse.coupons.toCoupons()
        }
      )
    }
  )

  /**
   * Keeps the input order, and an empty list maps to an empty list.
   */
  private fun List<CouponAM>.toCoupons(): List<Coupon> {
    return map { CouponAMMapper().toCoupon(it) }
  }

  /**
   * Nothing is cached here, so each read returns whatever stream the inner repo exposes at that
   * moment.
   */
  override val data: ViewModelStream<List<Coupon>>
    get() = repo.data

  override val status: ViewModelStream<ErrorHeaderContract>
    get() = repo.status
}
