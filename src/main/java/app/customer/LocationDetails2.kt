/*
 * Pairs a waypoint type with an address and gives them value semantics by comparing, hashing and
 * printing both fields.
 */
package app.customer

class LocationDetails2(val waypointType: String, val address: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocationDetails2) return false

        if (waypointType != other.waypointType) return false
        if (address != other.address) return false

        return true
    }

    /**
     * Mixes the two string hashes as 31·h(type) + h(address), which stays consistent with equals
     * on the same two fields.
     */
    override fun hashCode(): Int {
        var result = waypointType.hashCode()
        result = 31 * result + address.hashCode()
        return result
    }

    override fun toString(): String {
        return StringBuilder()
            .append("LocationDetails(waypointType=").append(waypointType)
            .append(", address=").append(address).append(")").toString()
    }
}
