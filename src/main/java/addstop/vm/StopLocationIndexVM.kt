/*
 * Marks what sits beside each location in the list. The pickup gets no marker. An empty stop and a
 * filled stop each get a position label and a flag for drawing a dashed line below them. The two
 * stop variants hold identical fields but stay separate types, so the type alone tells the view
 * whether the stop has a place yet.
 */
package addstop.vm

public sealed class StopLocationIndexVM {
    /**
     * A single shared instance is used for every pickup, so all pickup markers compare equal by
     * identity.
     */
    public object NoStopLocationIndexVM : StopLocationIndexVM()

    /**
     * Used for a stop with no place chosen yet. showBottomDashedLine is false only when the stop
     * is last in the list.
     */
    public class EmptyStopLocationIndexVM(
        public val stopPosition: String,
        public val showBottomDashedLine: Boolean
    ) : StopLocationIndexVM() {
        /**
         * The type check means an empty marker never equals a filled one, even when the position
         * and flag match.
         */
        @Override
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EmptyStopLocationIndexVM) return false
            if (stopPosition != other.stopPosition) return false
            if (showBottomDashedLine != other.showBottomDashedLine) return false
            return true
        }

        @Override
        public override fun hashCode(): Int {
            var result = stopPosition.hashCode()
            result = result * 31 + showBottomDashedLine.hashCode()
            return result
        }

        @Override
        public override fun toString(): String {
            return "EmptyStopLocationIndexVM(stopPosition=$stopPosition, showBottomDashedLine=$showBottomDashedLine)"
        }
    }

    /**
     * Used for a stop whose place is set. It has the same fields and equality rules as the empty
     * variant, but it is a separate type.
     */
    public class FilledStopLocationIndexVM(
        public val stopPosition: String,
        public val showBottomDashedLine: Boolean
    ) : StopLocationIndexVM() {
        @Override
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FilledStopLocationIndexVM) return false
            if (stopPosition != other.stopPosition) return false
            if (showBottomDashedLine != other.showBottomDashedLine) return false
            return true
        }

        @Override
        public override fun hashCode(): Int {
            var result = stopPosition.hashCode()
            result = result * 31 + showBottomDashedLine.hashCode()
            return result
        }

        @Override
        public override fun toString(): String {
            return "FilledStopLocationIndexVM(stopPosition=$stopPosition, showBottomDashedLine=$showBottomDashedLine)"
        }
    }
}
