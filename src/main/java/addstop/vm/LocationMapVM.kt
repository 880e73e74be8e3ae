/*
 * View models for map markers. Each one carries the PorterLocation it plots. The sealed base fixes
 * two variants: the pickup, which has only a location, and a stop, which also carries its position
 * label as a string. Both variants define equality by value over their own fields.
 */
package addstop.vm

import `in`.porter.customerapp.shared.model.PorterLocation

public sealed class LocationMapVM(public open val location: PorterLocation) {

    /**
     * Equality requires the same exact variant and an equal location. So a pickup and a stop at
     * the same spot never compare equal.
     */
    public class PickUpLocationMapVM(public override val location: PorterLocation) : LocationMapVM(location) {
        @Override
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PickUpLocationMapVM) return false
            if (location != other.location) return false
            return true
        }

        @Override
        public override fun hashCode(): Int {
            return location.hashCode()
        }

        @Override
        public override fun toString(): String {
            return "PickUpLocationMapVM(location=$location)"
        }
    }

    /**
     * stopPosition is the stop's number already turned into text, used as the marker label. Both
     * it and the location take part in equality and hashing.
     */
    public class StopLocationMapVM(
        public override val location: PorterLocation,
        public val stopPosition: String
    ) : LocationMapVM(location) {
        @Override
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StopLocationMapVM) return false
            if (location != other.location) return false
            if (stopPosition != other.stopPosition) return false
            return true
        }

        @Override
        public override fun hashCode(): Int {
            var result = location.hashCode()
            result = result * 31 + stopPosition.hashCode()
            return result
        }

        @Override
        public override fun toString(): String {
            return "StopLocationMapVM(location=$location, stopPosition=$stopPosition)"
        }
    }
}
