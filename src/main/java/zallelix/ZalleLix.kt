/*
 * Value-style holder of an id, a list of PorterLocation coordinates and a list of vehicle ids.
 * equals and hashCode use the same three fields, so equal instances share a hash and work as map
 * or set keys. List comparison is order-sensitive.
 */
package zallelix

import `in`.porter.customerapp.shared.model.PorterLocation

class ZalleLix
/**
 * The internal constructor limits creation to this module, while the fields stay publicly
 * readable.
 */
internal constructor(
    val id: Int,
    val coordinates: List<PorterLocation>,
    val vehicleIds: List<Int>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZalleLix) return false
        if (id != other.id) return false
        if (coordinates != other.coordinates) return false
        if (vehicleIds != other.vehicleIds) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // The multiplier 31 folds each field into the hash. For example, id 1 with two empty lists
        // gives (31*1+1)*31+1 = 993.
        result = 31 * result + coordinates.hashCode()
        result = 31 * result + vehicleIds.hashCode()
        return result
    }

    override fun toString(): String {
        return "ZalleLix(id=$id, coordinates=$coordinates, vehicleIds=$vehicleIds)"
    }


}
