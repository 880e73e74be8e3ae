/*
 * Defines the two kinds of row a trips list can hold: a trip summary or a retry row.
 */
package app.order3

import app.fleet.BookingOption

sealed class TripsListItem {
    /**
     * Open class with open properties, so subclasses can override any field.
     */
    open class TripItem(
        open val crn: String,
        open val vehicleIconUrl: String,
        open val tripDateTime: String,
        open val vehicleName: String,
        open val vasIcon: BookingOption?,
        open val tripAddressVM: TripAddressVM,
    ) : TripsListItem()

    class RetryItem(
        val loadingFailed: Boolean,
        val retryText: String,
    ) : TripsListItem()
}
