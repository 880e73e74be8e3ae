/*
 * Builds an order's route title from the vehicle display name and, for rental routes, appends a
 * localized hourly label.
 */
package app.torvedor

import app.check.Helpers
import app.fare3.RouteDetails
import app.fare3.TripOrder
import app.localization2.LocaleStringProvider
import app.localization2.str
import `in`.porter.kmputils.commons.localization.StringRes

object OrderRouteTitleFormatter {
    operator fun invoke(
        order: TripOrder,
        stringProvider: LocaleStringProvider
    ): String {
        // The branches cover every RouteDetails case with no else, so a new route type must be
        // handled here.
        return when (order.routeDetails) {
            is RouteDetails.OnDemand -> order.vehicle.displayName
            is RouteDetails.Rental -> {
                // The result is, for example, "Truck Hourly" when the English label is chosen.
                Helpers.concatThree(
                    order.vehicle.displayName,
                    " ",
                    hourlyLabel.str(stringProvider)
                )
            }
        }
    }

    /**
     * Holds the hourly label in several languages, and the string provider picks one.
     */
    private val hourlyLabel = StringRes(
        englishStr = "Hourly",
        hindiStr = "समयानुकूल",
        banglaStr = "\u09ad\u09be\u09a1\u09bc\u09be",
        turkishStr = "kira",
    )
}
