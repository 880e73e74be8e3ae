/*
 * Models an order item shown in one of two shapes, with or without an action label, as a sealed
 * hierarchy so a when over OrderItemVM must handle both. Each shape defines value equality over
 * its own properties only.
 */
package app.order.vm

import app.vm.FormattableStringVM as FormattableString

sealed class OrderItemVM {

    class NonFranchiseItemVM(
        val iconUrl: String,
        val title: String,
        val titleSpan: FormattableString,
        val actionTxtLabel: String
    ): OrderItemVM() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Each subclass is final and checks only its own type, so a NonFranchiseItemVM never
            // equals a FranchiseItemVM, even with the same icon, title and span.
            if (other !is NonFranchiseItemVM) return false

            if (iconUrl != other.iconUrl) return false
            if (title != other.title) return false
            if (titleSpan != other.titleSpan) return false
            if (actionTxtLabel != other.actionTxtLabel) return false

            return true
        }

        /**
         * For field hashes a, b, c and d the result is ((a*31+b)*31+c)*31+d, wrapping on Int
         * overflow rather than failing.
         */
        override fun hashCode(): Int {
            var result = iconUrl.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + titleSpan.hashCode()
            result = 31 * result + actionTxtLabel.hashCode()
            return result
        }

        /**
         * The text prefix is NonFranchiseVM, so log output shows that label rather than the class
         * name.
         */
        override fun toString(): String {
            return "NonFranchiseVM(" +
                    "iconUrl=$iconUrl, " +
                    "title=$title, " +
                    "titleSpan=$titleSpan, " +
                    "actionTxtLabel=$actionTxtLabel" +
                    ")"
        }
    }


    class FranchiseItemVM(
        val iconUrl: String,
        val title: String,
        val titleSpan: FormattableString
    ): OrderItemVM() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FranchiseItemVM) return false

            if (iconUrl != other.iconUrl) return false
            if (title != other.title) return false
            if (titleSpan != other.titleSpan) return false

            return true
        }

        override fun hashCode(): Int {
            var result = iconUrl.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + titleSpan.hashCode()
            return result
        }

        override fun toString(): String {
            return "FranchiseVM(" +
                    "iconUrl=$iconUrl, " +
                    "title=$title, " +
                    "titleSpan=$titleSpan" +
                    ")"
        }
    }

}
