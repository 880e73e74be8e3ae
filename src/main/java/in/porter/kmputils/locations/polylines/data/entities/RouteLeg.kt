/*
 * Describes one leg of a route as its ordered steps, with that leg's distance, duration and
 * traffic duration, and exposes all step points as one list that is built on first access and then
 * cached.
 */
package `in`.porter.kmputils.locations.polylines.data.entities

import `in`.porter.kmputils.commons.entities.PorterLatLong
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
public class RouteLeg(
    public val steps: List<RouteStep>,
    public val distance: Long,
    public val duration: Long,
    @SerialName("duration_in_traffic") public val durationInTraffic: Long,
) {

    /**
     * Left out of serialization and out of equals, hashCode and toString, so two legs with equal
     * steps and totals match whether or not either list has been built.
     */
    @Transient
    private val polylineLazy = lazy {
        // Each step's decoded points, in step order, flattened into one list.
        steps.flatMap { step -> step.polylineList }
    }

    public val polylineList: List<PorterLatLong>
        get() = polylineLazy.value

    override fun equals(other: Any?): Boolean = other is RouteLeg &&
            steps == other.steps &&
            distance == other.distance &&
            duration == other.duration &&
            durationInTraffic == other.durationInTraffic

    override fun hashCode(): Int {
        var result = steps.hashCode()
        result = 31 * result + distance.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + durationInTraffic.hashCode()
        return result
    }

    override fun toString(): String {
        return "RouteLeg(steps=$steps, distance=$distance, " +
                "duration=$duration, durationInTraffic=$durationInTraffic)"
    }
}
