/*
 * Pairs a coordinate with the leg and step indices it is tied to, and gives value equality and
 * hashing over all three fields.
 */
package `in`.porter.kmputils.locations.polylines.data.entities

import `in`.porter.kmputils.commons.entities.PorterLatLong
import kotlinx.serialization.Serializable

@Serializable
public class RouteLocation(
    public val latlng: PorterLatLong,
    public val stepIndex: Int,
    public val legIndex: Int
) {
    override fun equals(other: Any?): Boolean = other is RouteLocation &&
            latlng == other.latlng &&
            stepIndex == other.stepIndex &&
            legIndex == other.legIndex

    /**
     * Each field is folded in with the usual 31 multiplier, and any Int overflow simply wraps,
     * which hashing tolerates.
     */
    override fun hashCode(): Int {
        var result = latlng.hashCode()
        result = 31 * result + stepIndex
        result = 31 * result + legIndex
        return result
    }

    override fun toString(): String {
        return "RouteLocation(latlng=$latlng, stepIndex=$stepIndex, legIndex=$legIndex)"
    }
}
