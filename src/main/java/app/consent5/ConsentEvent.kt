/*
 * Defines the consent bottom-sheet analytics events as a sealed hierarchy of product-flow events.
 * Each subclass fixes an event name in its companion and exposes one shared instance, which the
 * analytics tracker passes when recording. Every instance keeps the default signup product flow.
 */
package app.consent5

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

/**
 * eventName has no default, so each subclass instance must be given one.
 */
sealed class ConsentEvent(
    sensible: Boolean = true,
    highSignal: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.SIGNUP,
) : ProductFlowEvent {

    //    screen_loaded
    class ConsentLoadedEvent(
        sensible: Boolean = true,
        highSignal: Boolean = true,
        eventName: String,
        productFlow: ProductFlowType = AnalyticsFlow.SIGNUP,
    ) : ConsentEvent(sensible, highSignal, eventName, productFlow) {
        companion object {
            /**
             * The instance is declared before the name it uses. This works because a private const
             * val is inlined at compile time; without const, the name would still be null here.
             */
            val loadedEvent = ConsentLoadedEvent(eventName = firebaseEventName)
            private const val firebaseEventName = "consentbottomsheet_loaded"
        }
    }

    //    back button
    class ConsentClosedEvent(
        sensible: Boolean = true,
        highSignal: Boolean = true,
        eventName: String,
        productFlow: ProductFlowType = AnalyticsFlow.SIGNUP,
    ) : ConsentEvent(sensible, highSignal, eventName, productFlow) {
        companion object {
            /**
             * Same pattern as the loaded event: one shared instance with a fixed name.
             */
            val closedEvent = ConsentClosedEvent(eventName = firebaseEventName)
            private const val firebaseEventName = "consentbottomsheet_closed"
        }
    }

    //    Checkbox
    class ConsentCheckboxSelectedEvent(
        sensible: Boolean = true,
        highSignal: Boolean = true,
        eventName: String,
        productFlow: ProductFlowType = AnalyticsFlow.SIGNUP,
    ) : ConsentEvent(sensible, highSignal, eventName, productFlow) {
        companion object {
            /**
             * One name is used for every checkbox toggle, whatever the checked state.
             */
            val checkboxSelectedEvent = ConsentCheckboxSelectedEvent(eventName = firebaseEventName)
            private const val firebaseEventName = "consentbottomsheet_cb_selected"
        }
    }

    //    Confirm button
    class ConsentConfirmClickedEvent(
        sensible: Boolean = true,
        highSignal: Boolean = true,
        eventName: String,
        productFlow: ProductFlowType = AnalyticsFlow.SIGNUP,
    ) : ConsentEvent(sensible, highSignal, eventName, productFlow) {
        companion object {
            val confirmClickedEvent = ConsentConfirmClickedEvent(eventName = firebaseEventName)
            private const val firebaseEventName = "consentbottomsheet_confirm_clicked"
        }
    }
}
