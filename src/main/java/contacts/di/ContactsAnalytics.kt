/*
 * Turns contact-picker events into analytics events whose names depend on the party role in the
 * params. Each event is recorded through the tracker with a shared screen_name parameter and a
 * fixed log tag. The role is read from params on every call, while the screen name is fixed when
 * the object is built.
 */
package contacts.di

import analytics2.AnalyticsTracker
import app.roles.PartyRole
import contacts.ContactsLogger
import contacts.ContactsParams

class ContactsAnalytics(private val analyticsManager: AnalyticsTracker, private val params: ContactsParams) : ContactsLogger {
    /**
     * Built once at construction, so every event from this instance carries the same screen_name.
     * It matches the view name chosen for the role in the builder's view provider.
     */
    private val eventParams = mapOf(
        "screen_name" to when (params.contactsType) {
            PartyRole.SENDER -> "s_sender_contact_screen"
            PartyRole.RECEIVER -> "s_receiver_contact_screen"
            PartyRole.DEFAULT -> "s_default_contact_screen"
        }
    )

    /**
     * Records when contact search query is changed.
     * */
    override fun logContactQueryChanged() {
        val eventName = when (params.contactsType) {
            PartyRole.SENDER -> "b_scs_sender_contact_search"
            PartyRole.RECEIVER -> "b_rcs_receiver_contact_search"
            PartyRole.DEFAULT -> "b_dcs_default_contact_search"
        }
        analyticsManager.recordEventKt(eventName, eventParams, null, TAG)
    }

    /**
     * Records when new contact is selected.
     * */
    override fun logContactSelected(queryInput: String) {
        val eventName = when (params.contactsType) {
            PartyRole.SENDER -> "b_scs_sender_contact_new_number_select"
            PartyRole.RECEIVER -> "b_rcs_receiver_contact_new_number_select"
            PartyRole.DEFAULT -> "b_dcs_default_contact_new_number_select"
        }
        val eventNameSearchSelection = when (params.contactsType) {
            PartyRole.SENDER -> "b_scs_sender_contact_new_number_select_via_search"
            PartyRole.RECEIVER -> "b_rcs_receiver_contact_new_number_select_via_search"
            PartyRole.DEFAULT -> "b_dcs_default_contact_new_number_select_via_search"
        }

        // A non-blank query marks the selection as made through search. For example, a SENDER
        // picking with a query of only spaces records the plain new_number_select event, because
        // whitespace-only input counts as blank.
        analyticsManager.recordEventKt(
            if (queryInput.isNotBlank()) eventNameSearchSelection else eventName, eventParams, null, TAG
        )
    }

    companion object {
        private val TAG = "AcmeLog.CustomerApp." + ContactsAnalytics::class.java.simpleName
    }
}
