/*
 * Defines the fixed set of consent settings click events, each a singleton carrying its own
 * analytics event name.
 */
package app.consent.settings

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

/**
 * Sealed, so every subtype is declared in this class and a when over it can be exhaustive. Each
 * subtype passes only eventName, which leaves productFlow at AnalyticsFlow.PROFILE.
 */
internal sealed class ConsentSettingsEvent(
    includeFacebook: Boolean = true,
    includeSocket: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.PROFILE,
) : ProductFlowEvent {

    // region common events
    data object BackButtonClicked : ConsentSettingsEvent(eventName = "consentsettings_back_clicked")
    data object SaveButtonClicked : ConsentSettingsEvent(eventName = "consentsettings_changes_saved")
    data object EnableAllClicked : ConsentSettingsEvent(eventName = "consentsettings_enable_all_clicked")
    /**
     * The tracker sends both toggle events with "state" and "type" params, while back and save
     * clicks carry none.
     */
    data object TransactionalConsentToggleClicked : ConsentSettingsEvent(eventName = "consentsettings_transactional_clicked")
    data object PromotionalConsentToggleClicked: ConsentSettingsEvent(eventName = "consentsettings_promotional_clicked")

}
