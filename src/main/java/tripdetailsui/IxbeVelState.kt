package tripdetailsui

import app.locations.BriveTorVM.AddressVM

/**
 * The trip locations sheet: its labels and the pickup, stops and drop-off, in route order.
 */
data class IxbeVelState(
    val viewTripDetailLabelVM: LabelVM,
    val addressVm: List<AddressVM>
) {
    data class LabelVM(
        val locationDetailsTxt: String,
        val okayTxt: String
    )
}
