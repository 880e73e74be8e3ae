/*
 * This is an immutable profile snapshot. Email, GSTIN, its address and the tax document info may
 * each be null.
 */
package profile.details

import app.documents.TaxDocumentInfo

data class ProfileDetailsState(
  val name: String,
  val mobile: String,
  val showDetails: Boolean,
  val email: String?,
  val emailVerified: Boolean,
  val gstIn: String?,
  val gstAddress: String?,
  val taxDocumentInfo: TaxDocumentInfo?,
  val canLoadTaxDetails: Boolean
)
