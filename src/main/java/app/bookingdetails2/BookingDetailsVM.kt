/*
 * Screen model for booking details that the mapper fills in. The ETA and highlight message may be
 * null.
 */
package app.bookingdetails2

data class BookingDetailsVM(
    val screenTitle: String,
    val vehicleIconUrl: String,
    val vehicleName: String,
    val etaVM: EtaVM?,
    val locations: List<LocationVM>,
    val highlightVehicleHtmlMsg: String?,
    val okayCtaLabel: String,
)
