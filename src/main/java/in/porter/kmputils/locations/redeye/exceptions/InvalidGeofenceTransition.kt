/*
 * Defines a RedEyeException whose message, equality, hash code and string form all derive from the
 * single integer geofenceTransition.
 */
package `in`.porter.kmputils.locations.redeye.exceptions

class InvalidGeofenceTransition protected constructor() : RedEyeException() {
    private val geofenceTransition = 0

    override val message: String
        get() = "Invalid Geofence Transition Type $geofenceTransition"

    /**
     * Equality compares only geofenceTransition, which matches hashCode, so equal instances hash
     * alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvalidGeofenceTransition) return false
        return geofenceTransition == other.geofenceTransition
    }

    override fun hashCode(): Int = geofenceTransition.hashCode()

    override fun toString(): String = "InvalidGeofenceTransition(geofenceTransition=$geofenceTransition)"
}
