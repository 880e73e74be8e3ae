/*
 * Holds the two repositories the profile view model reads plus two flags, and the whole object is
 * passed to the interactor.
 */
package app.profile.details

import app.customerprofile.TaxDocumentInteractor
import app.customerprofile.TaxDocumentRefresher

data class ProfileDetailsParams(
  val customerProfileRepo: TaxDocumentRefresher,
  val taxDocumentInfoRepo: TaxDocumentInteractor,
  val canShowGST: Boolean,
  val isDesignSystemPowered: Boolean
)
