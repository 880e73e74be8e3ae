/*
 * Models order notifications as a closed hierarchy keyed by order ID. One subtype is an arrival
 * event carrying timestamps for pickup, trip start, drop and each mid-route waypoint, and the
 * other asks for a draft order refresh. Each subclass hand-writes equality, hashing and printing
 * over all its fields, so two notifications built from the same data compare equal. The nested
 * waypoint class has its own field-by-field equality, which the arrival event's list comparison
 * relies on.
 */
package app.customer

/**
 * Subclasses override orderId, so the base property reads the subclass field. Because the class is
 * sealed, every subtype is declared here and a when over it can be exhaustive.
 */
sealed class OrderNotification2(open val orderId: String) {
    /**
     * tripStartedTime, dropTimeStamp and orderMidWaypoints are nullable and take part in equality
     * as null, so a missing value differs from any set one.
     */
    class MarkArrivedNotification(
        override val orderId: String,
        val markArrivedType: MarkArrivedType,
        val timeStamp: Long,
        val pickupTimeStamp: Long,
        val tripStartedTime: Long?,
        val dropTimeStamp: Long?,
        val orderMidWaypoints: List<OrderMidWaypoint>?
    ) :
        OrderNotification2(orderId) {

        enum class MarkArrivedType {
            ARRIVED_PICKUP, ARRIVED_WAYPOINT, EXIT_WAYPOINT, ARRIVED_DROP
        }

        /**
         * One mid-route stop by index; an entry time is required but the exit time may be null.
         */
        class OrderMidWaypoint(
            val index: Int,
            val entryTimeStamp: Long,
            val exitTimeStamp: Long?
        ) {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OrderMidWaypoint) return false

                if (index != other.index) return false
                if (entryTimeStamp != other.entryTimeStamp) return false
                if (exitTimeStamp != other.exitTimeStamp) return false

                return true
            }

            override fun hashCode(): Int {
                var result = index
                result = 31 * result + entryTimeStamp.hashCode()
                // A null exit time hashes as 0, matching equals, which treats two null exits as
                // equal.
                result = 31 * result + (exitTimeStamp?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return StringBuilder()
                    .append("OrderMidWaypoint(index=").append(index)
                    .append(", entryTimeStamp=").append(entryTimeStamp)
                    .append(", exitTimeStamp=").append(exitTimeStamp)
                    .append(")").toString()
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MarkArrivedNotification) return false

            if (orderId != other.orderId) return false
            if (markArrivedType != other.markArrivedType) return false
            if (timeStamp != other.timeStamp) return false
            if (pickupTimeStamp != other.pickupTimeStamp) return false
            if (tripStartedTime != other.tripStartedTime) return false
            if (dropTimeStamp != other.dropTimeStamp) return false
            // List equality compares element by element in order using OrderMidWaypoint.equals, so
            // the same stops in a different order are not equal.
            if (orderMidWaypoints != other.orderMidWaypoints) return false

            return true
        }

        override fun hashCode(): Int {
            var result = orderId.hashCode()
            result = 31 * result + markArrivedType.hashCode()
            result = 31 * result + timeStamp.hashCode()
            result = 31 * result + pickupTimeStamp.hashCode()
            // Nullable fields contribute 0 when null, keeping hashCode consistent with the
            // null-aware comparisons in equals.
            result = 31 * result + (tripStartedTime?.hashCode() ?: 0)
            result = 31 * result + (dropTimeStamp?.hashCode() ?: 0)
            result = 31 * result + (orderMidWaypoints?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return StringBuilder()
                .append("MarkArrivedNotification(orderId=").append(orderId)
                .append(", markArrivedType=").append(markArrivedType)
                .append(", timeStamp=").append(timeStamp)
                .append(", pickupTimeStamp=").append(pickupTimeStamp)
                .append(", tripStartedTime=").append(tripStartedTime)
                .append(", dropTimeStamp=").append(dropTimeStamp)
                .append(", orderMidWaypoints=").append(orderMidWaypoints)
                .append(")").toString()
        }
    }

    /**
     * Carries only the order ID, so equality and hashing reduce to that string.
     */
    class RefreshDraftOrderNotification2(override val orderId: String) :
        OrderNotification2(orderId) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RefreshDraftOrderNotification2) return false

            if (orderId != other.orderId) return false

            return true
        }

        override fun hashCode(): Int {
            return orderId.hashCode()
        }

        override fun toString(): String {
            return StringBuilder()
                .append("RefreshDraftOrderNotification(orderId=")
                .append(orderId).append(")").toString()
        }
    }

}
