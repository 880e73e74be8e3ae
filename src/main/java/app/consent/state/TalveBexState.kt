/*
 * Immutable consent-screen state: the consent items and their checked flags.
 */
package app.consent.state

import app.consent4.ConsentItem

data class TalveBexState(
    val consentItems: List<ConsentItem>,
)
