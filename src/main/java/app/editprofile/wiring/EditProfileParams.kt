/*
 * Bundles the repositories, app config and GST flag that EditProfileInteractorFactory spreads over
 * the view model, validator and use case, and also passes whole to the interactor.
 */
package app.editprofile.wiring

import accounthistory.AccountHistoryRepo
import app.customerprofile.TaxDocumentInteractor
import app.customerprofile.TaxDocumentUpdater
import `in`.porter.customerapp.shared.model.AppConfig

data class EditProfileParams(
  val mutableCustomerProfileRepo: TaxDocumentUpdater,
  val taxDocumentInfoRepo: TaxDocumentInteractor,
  val appConfig: AppConfig,
  val canShowGST: Boolean,
  val accountHistoryRepo: AccountHistoryRepo
)
