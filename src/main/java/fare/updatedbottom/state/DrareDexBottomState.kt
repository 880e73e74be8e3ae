/*
 * Immutable screen state holding nullable fare, fare-change and order data, plus three
 * view-visibility flags; each update produces a new copy.
 */
package fare.updatedbottom.state

import app.fare3.TripOrder
import pelvano.dm.FareResponse

data class DrareDexBottomState(
    val fareConfirmationData: FareResponse?,
    val drareDexData: FareData?,
    val mibeRenOrder: TripOrder.ActiveTripOrder?,
    val showSessionExpiryView: Boolean,
    val showSomethingWentWrongView: Boolean,
    val showQuotationView: Boolean,
)
