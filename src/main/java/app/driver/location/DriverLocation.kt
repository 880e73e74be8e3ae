/*
 * Describes one driver position, with required fetch and upload timestamps and optional app, order
 * and accuracy metadata.
 */
package app.driver.location

import `in`.porter.customerapp.shared.model.PorterLocation

data class DriverLocation(
    val location: PorterLocation,
    val locationFetchedByDriverAppTS: Long,
    val locationUploadedByDriverAppTS: Long,
    val driverTs: Long?,
    val appVersion: Long?,
    val orderId: String?,
    val uuid: String?,
    val accuracy: Double?
)
