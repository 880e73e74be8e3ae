/*
 * Holds the display strings for a delivery-time choice: a section title plus two nested option
 * holders, a standard one and a grouped one, each with its own text and an isSelected flag. All
 * three classes define value equality by hand. Their equals compares every constructor property in
 * declaration order and stops at the first mismatch, their hashCode folds the same properties with
 * the multiplier 31, and their toString lists them. The outer class calls the nested overrides, so
 * two outer instances are equal only when both nested options match field by field.
 */
package app.booking.strings

public class DeliveryTimeVM(
    public val deliveryTimeTitle: String,
    public val standardDeliveryTimeVM: StandardDeliveryTimeVM,
    public val groupedDeliveryTimeVM: GroupedDeliveryTimeVM,
) {
    /**
     * Differs from StandardDeliveryTimeVM only by incentiveText, which takes part in all three
     * overrides; the is-check in equals also rejects the other class, so a grouped and a standard
     * option with the same text never compare equal.
     */
    public class GroupedDeliveryTimeVM(
        public val title: String,
        public val deliveryTime: String,
        public val description: String,
        public val capacity: String,
        public val incentiveText: String,
        public val isSelected: Boolean,
    ) {
        override fun toString(): String {
            return "GroupedDeliveryTimeVM(title=$title, deliveryTime=$deliveryTime, description=$description, capacity=$capacity, incentiveText=$incentiveText, isSelected=$isSelected)"
        }

        /**
         * The 31 * result steps may overflow Int, which wraps silently and is harmless for
         * hashing; on the JVM, isSelected adds 1231 for true and 1237 for false.
         */
        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + deliveryTime.hashCode()
            result = 31 * result + description.hashCode()
            result = 31 * result + capacity.hashCode()
            result = 31 * result + incentiveText.hashCode()
            result = 31 * result + isSelected.hashCode()
            return result
        }

        /**
         * Every property compared here must also feed hashCode, or equal objects could hash
         * differently; when adding a field, update equals, hashCode and toString together.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GroupedDeliveryTimeVM) return false
            if (title != other.title) return false
            if (deliveryTime != other.deliveryTime) return false
            if (description != other.description) return false
            if (capacity != other.capacity) return false
            if (incentiveText != other.incentiveText) return false
            if (isSelected != other.isSelected) return false
            return true
        }
    }

    public class StandardDeliveryTimeVM(
        public val title: String,
        public val deliveryTime: String,
        public val description: String,
        public val capacity: String,
        public val isSelected: Boolean,
    ) {
        override fun toString(): String {
            return "StandardDeliveryTimeVM(title=$title, deliveryTime=$deliveryTime, description=$description, capacity=$capacity, isSelected=$isSelected)"
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + deliveryTime.hashCode()
            result = 31 * result + description.hashCode()
            result = 31 * result + capacity.hashCode()
            result = 31 * result + isSelected.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StandardDeliveryTimeVM) return false
            if (title != other.title) return false
            if (deliveryTime != other.deliveryTime) return false
            if (description != other.description) return false
            if (capacity != other.capacity) return false
            if (isSelected != other.isSelected) return false
            return true
        }
    }

    override fun toString(): String {
        return "DeliveryTimeVM(deliveryTimeTitle=$deliveryTimeTitle, standardDeliveryTimeVM=$standardDeliveryTimeVM, groupedDeliveryTimeVM=$groupedDeliveryTimeVM)"
    }

    /**
     * Uses the nested classes' hashCode overrides, so any change to nested text or isSelected
     * changes the result; with hashes h1, h2 and h3 for the three properties, the result is 31 *
     * (31 * h1 + h2) + h3.
     */
    override fun hashCode(): Int {
        var result = deliveryTimeTitle.hashCode()
        result = 31 * result + standardDeliveryTimeVM.hashCode()
        result = 31 * result + groupedDeliveryTimeVM.hashCode()
        return result
    }

    /**
     * The nested comparisons call the nested equals overrides, so flipping isSelected in either
     * option makes two otherwise identical instances unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryTimeVM) return false
        if (deliveryTimeTitle != other.deliveryTimeTitle) return false
        if (standardDeliveryTimeVM != other.standardDeliveryTimeVM) return false
        if (groupedDeliveryTimeVM != other.groupedDeliveryTimeVM) return false
        return true
    }
}
