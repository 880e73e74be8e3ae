/*
 * Describes one step of an order lifecycle in three states, upcoming, completed and ongoing. Each
 * state carries a title, an optional subtitle and stepper properties, and the completed and
 * ongoing states add call-to-action labels, with the ongoing state also adding an icon and an
 * error message. The sealed base lets a when over a status list cover each state exhaustively.
 * Every state writes its own equality, hash and text form over all its properties, in declaration
 * order.
 */
package app.order.vm

sealed class OrderStatusVM {

    class UpcomingStatusVM(
        val title: String,
        val subtitle: String?,
        val stepperPropertiesVM: StepperProperties
    ): OrderStatusVM() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Only another UpcomingStatusVM can match, so an upcoming and a completed step with
            // the same title, subtitle and stepper values are still unequal.
            if (other !is UpcomingStatusVM) return false

            if (title != other.title) return false
            if (subtitle != other.subtitle) return false
            if (stepperPropertiesVM != other.stepperPropertiesVM) return false

            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            // With subtitle null the result is 961*hash(title) + hash(stepperPropertiesVM),
            // because the null adds 0 between the two multiplications.
            result = 31 * result + (subtitle?.hashCode() ?: 0)
            result = 31 * result + stepperPropertiesVM.hashCode()
            return result
        }

        override fun toString(): String {
            return "UpcomingVM(" +
                    "title=$title, " +
                    "subtitle=$subtitle, " +
                    "stepperPropertiesVM=$stepperPropertiesVM" +
                    ")"
        }
    }


    class CompletedStatusVM(
        val title: String,
        val subtitle: String?,
        val stepperPropertiesVM: StepperProperties,
        val viewDetailsCtaLabel: String?
    ): OrderStatusVM() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CompletedStatusVM) return false

            if (title != other.title) return false
            if (subtitle != other.subtitle) return false
            if (stepperPropertiesVM != other.stepperPropertiesVM) return false
            // The optional view-details label takes part in equality, so a completed step with
            // that button and one without it are two different values.
            if (viewDetailsCtaLabel != other.viewDetailsCtaLabel) return false

            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + (subtitle?.hashCode() ?: 0)
            result = 31 * result + stepperPropertiesVM.hashCode()
            result = 31 * result + (viewDetailsCtaLabel?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "CompletedVM(" +
                    "title=$title, " +
                    "subtitle=$subtitle, " +
                    "stepperPropertiesVM=$stepperPropertiesVM, " +
                    "viewDetailsCtaLabel=$viewDetailsCtaLabel" +
                    ")"
        }
    }


    /**
     * Beyond the shared fields, the ongoing state adds an icon, which is required, and an error
     * message and call-partner label, which may be null.
     */
    class OngoingStatusVM(
        val title: String,
        val subtitle: String?,
        val stepperPropertiesVM: StepperProperties,
        val iconUrl: String,
        val errorMessage: String?,
        val viewDetailsCtaLabel: String?,
        val callPartnerCtaLabel: String?
    ): OrderStatusVM() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OngoingStatusVM) return false

            if (title != other.title) return false
            if (subtitle != other.subtitle) return false
            if (stepperPropertiesVM != other.stepperPropertiesVM) return false
            if (iconUrl != other.iconUrl) return false
            if (errorMessage != other.errorMessage) return false
            if (viewDetailsCtaLabel != other.viewDetailsCtaLabel) return false
            if (callPartnerCtaLabel != other.callPartnerCtaLabel) return false

            return true
        }

        /**
         * Seven fields fold in order. Nulls in errorMessage, viewDetailsCtaLabel or
         * callPartnerCtaLabel add 0, and Int arithmetic wraps on overflow rather than failing.
         */
        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + (subtitle?.hashCode() ?: 0)
            result = 31 * result + stepperPropertiesVM.hashCode()
            result = 31 * result + iconUrl.hashCode()
            result = 31 * result + (errorMessage?.hashCode() ?: 0)
            result = 31 * result + (viewDetailsCtaLabel?.hashCode() ?: 0)
            result = 31 * result + (callPartnerCtaLabel?.hashCode() ?: 0)
            return result
        }

        /**
         * String templates print nullable fields as the text null, so a missing error message
         * appears as errorMessage=null.
         */
        override fun toString(): String {
            return "OngoingVM(" +
                    "title=$title, " +
                    "subtitle=$subtitle, " +
                    "stepperPropertiesVM=$stepperPropertiesVM, " +
                    "iconUrl=$iconUrl, " +
                    "errorMessage=$errorMessage, " +
                    "viewDetailsCtaLabel=$viewDetailsCtaLabel, " +
                    "callPartnerCtaLabel=$callPartnerCtaLabel" +
                    ")"
        }
    }

}
