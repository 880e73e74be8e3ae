/*
 * Defines the fixed event names and product flow for cash-on-delivery analytics as a sealed
 * hierarchy. Each subclass carries one preset instance in its companion, and the logger passes
 * that preset as eventIdentifiers.
 */
package cod.analytics

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

/**
 * Every subclass forwards only eventName, so productFlow is always the BOOKING default; each
 * subclass both overrides eventName and hands it to this constructor.
 */
sealed class CodEvent(
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.BOOKING,
) : ProductFlowEvent {

    data class CodAmountBottomsheetLoadedEvent(
        override val eventName: String,
    ) : CodEvent(eventName = eventName) {

        /**
         * The preset is the instance the logger uses; because this is a data class, any other
         * instance built with the same name compares equal to it.
         */
        companion object {
            val bottomsheetLoadedEvent = CodAmountBottomsheetLoadedEvent(
                eventName = "cod_enter_amount_bottomsheet_loaded"
            )
        }
    }

    data class CodAmountBottomsheetClosedEvent(
        override val eventName: String,
    ) : CodEvent(eventName = eventName) {

        companion object {
            /**
             * Downstream sees exactly this string, so changing it renames the event for both the
             * recorder and the vendor.
             */
            val bottomsheetClosedEvent = CodAmountBottomsheetClosedEvent(
                eventName = "cod_enter_amount_bottom_sheet_closed"
            )
        }
    }

    data class CodReviewBottomsheetClosedEvent(
        override val eventName: String,
    ) : CodEvent(eventName = eventName) {
        companion object {
            val reviewBottomsheetClosedEvent = CodReviewBottomsheetClosedEvent(
                eventName = "cod_review_bottom_sheet_closed"
            )
        }
    }

    data class CodContinueClickedEvent(
        override val eventName: String,
    ) : CodEvent(eventName = eventName) {
        companion object {
            val continueClickedEvent = CodContinueClickedEvent(
                eventName = "cod_continue_clicked"
            )
        }
    }

    data class CodAmountErrorEvent(
        override val eventName: String,
    ) : CodEvent(eventName = eventName) {
        companion object {
            val amountErrorEvent = CodAmountErrorEvent(
                eventName = "cod_amount_error"
            )
        }
    }

    data class CodConfirmClickedEvent(
        override val eventName: String,
    ) : CodEvent(eventName = eventName) {
        companion object {
            val confirmClickedEvent = CodConfirmClickedEvent(
                eventName = "cod_confirm_clicked"
            )
        }
    }

    data class CodReviewAmountEditClickedEvent(
        override val eventName: String,
    ) : CodEvent(eventName = eventName) {
        companion object {
            /**
             * Both the review edit click and the cash-on-delivery edit click in the logger use
             * this preset.
             */
            val reviewAmountEditClickedEvent = CodReviewAmountEditClickedEvent(
                eventName = "cod_review_amount_edit_clicked"
            )
        }
    }

}
