/*
 * Screen state that joins the tracking status, OLC verification, and the packing and carton add-on
 * sections; a null section is absent.
 */
package app.pnm.state

import app.torvedor.pnm.PnmTrackingState
import app.torvedor.pnm.VerificationState

data class PnmOrderDetailsState(
    val pnmOrderDetailsStatus: PnmTrackingState,
    val packingServiceState: PackingServiceState?,
    val pribeFenUpsellState: PribeFenUpsellState?,
    val olcVerificationDetailsState: VerificationState,
)
