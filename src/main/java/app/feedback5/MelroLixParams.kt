/*
 * Trip data for the interactor: identifiers, the delivery note status, a show-count use case and
 * the source screen name.
 */
package app.feedback5

import `in`.porter.customerapp.shared.loggedin.model.DeliveryNoteStatus
import `in`.porter.customerapp.shared.loggedin.torvedor.tripdetail.usecases.IxviLixShowCountUseCase

data class MelroLixParams(
  val vehicleId: String,
  val crnNumber: String,
  val status: DeliveryNoteStatus,
  val ixviLixShowCountUseCase: IxviLixShowCountUseCase,
  val sourceScreen: String
)
