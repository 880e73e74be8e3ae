/*
 * Pairs a vehicle id with a goods type id, name and quantity, and treats two entries as equal only
 * when all four fields match.
 */
package account

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class DefaultGoodsType(
    val vehicleId: Int,
    val id: Int,
    val name: String,
    val quantity: String
) {
    /**
     * Quantity compares as text, so "1" and "01" count as different entries.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultGoodsType) return false

        if (vehicleId != other.vehicleId) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (quantity != other.quantity) return false

        return true
    }

    override fun hashCode(): Int {
        // The Int hash seeds the fold; the three other fields follow in the same order that equals
        // uses.
        var result = vehicleId.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + quantity.hashCode()
        return result
    }

    override fun toString(): String {
        return "DefaultGoodsType(" +
                "vehicleId=$vehicleId, " +
                "id=$id, " +
                "name=$name, " +
                "quantity=$quantity" +
            ")"
    }
}
