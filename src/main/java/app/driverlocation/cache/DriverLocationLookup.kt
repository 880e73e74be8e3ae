package app.driverlocation.cache

import `in`.porter.customerapp.shared.loggedin.driverlocation.data.entities.DriverLocation

interface DriverLocationLookup {
    /**
     * May return null, so every caller must handle having no location.
     */
    val driverLocation: DriverLocation?
}
