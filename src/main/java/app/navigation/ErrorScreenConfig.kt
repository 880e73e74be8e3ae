/*
 * Holds an error screen's listed services, booking permission and serviceability status.
 */
package app.navigation

import app.pickup.model.Serviceability

data class ErrorScreenConfig(
    val noHomeScreenErrorAttached: Boolean,
    val availableServices: List<ServiceItem>,
    val isBookingAllowed: Boolean,
    val serviceabilityStatus: Serviceability
)
