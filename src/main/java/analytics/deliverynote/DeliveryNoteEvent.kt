/*
 * Defines the fixed set of delivery-note event identifiers as singleton objects, each giving only
 * its event name. DeliveryNoteAnalytics passes them as eventIdentifiers and publishes their
 * eventName.
 */
package analytics.deliverynote

import app.analytics5.AnalyticsFlow
import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType

/**
 * eventName and productFlow implement ProductFlowEvent, and a subclass that passes only a name
 * gets AnalyticsFlow.BOOKING.
 */
abstract class DeliveryNoteEvent(
    openScreen: Boolean = true,
    closeScreen: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.BOOKING
) : ProductFlowEvent {

    object BottomSheetLoadedEvent : DeliveryNoteEvent(
        eventName = "dn_bottomsheet_loaded",
    )

    object ConsentClickedEvent : DeliveryNoteEvent(
        eventName = "dn_consent_clicked"
    )

    object HardCopyClickEvent : DeliveryNoteEvent(
        eventName = "dn_hard_copy_click"
    )

    object CrossButtonClickedEvent : DeliveryNoteEvent(
        eventName = "dn_crossbutton_clicked"
    )

    object ConfirmButtonClickedEvent : DeliveryNoteEvent(
        eventName = "dn_confirmbutton_clicked"
    )

    object RadioButtonSelectedEvent : DeliveryNoteEvent(
        eventName = "dn_radio_button_selected"
    )

}
