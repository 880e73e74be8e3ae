package `in`.porter.customerapp.shared.loggedin.booking.addstop

import app.stops.Location2 as Location

internal class BriveTorTransform {
    // The number is ignored; the locations pass through unchanged.
    suspend fun transform(value: Int, items: List<Location>): List<Location> {
        // The same list instance is returned, not a copy.
        return items
    }
}
