/*
 * Holds the consent sentence plus one TextSpan for each of its linked parts.
 */
package app.booking.strings

import app.text.span.TextSpan

data class ConsentTextVM(
    val consentText: String,
    val tosSpanTextVM: TextSpan,
    val privacyPolicySpanTextVM: TextSpan,
)
