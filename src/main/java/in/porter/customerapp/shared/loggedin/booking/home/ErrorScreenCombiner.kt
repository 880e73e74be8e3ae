/*
 * Bundles the home screen's error card flag, service list, banner flag and serviceability into one
 * error screen config.
 */
package `in`.porter.customerapp.shared.loggedin.booking.home

import app.navigation.ErrorScreenConfig
import app.navigation.ServiceItem
import app.pickup.model.Serviceability

internal class ErrorScreenCombiner constructor() {
    /**
     * The four inputs go into one config unchanged. Nothing is derived or validated.
     */
    operator fun invoke(
        showErrorCard: Boolean,
        serviceItems: List<ServiceItem>,
        showBanner: Boolean,
        serviceabilityData: Serviceability,
    ): ErrorScreenConfig {
        // Both flags are Booleans, so swapping them at a call site still compiles; showErrorCard
        // becomes noHomeScreenErrorAttached and showBanner becomes isBookingAllowed.
        return ErrorScreenConfig(
            noHomeScreenErrorAttached = showErrorCard,
            availableServices = serviceItems,
            isBookingAllowed = showBanner,
            serviceabilityStatus = serviceabilityData
        )
    }
}
