/*
 * Holds the resolved texts and flags the contact form displays; the mapper copies mobileError
 * straight from state, so it may be null.
 */
package app.contact.form

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class RequestContactVM(
    val title: String,
    val nameHtmlText: String,
    val phoneNumberHtmlText: String,
    val showUseMyMobNumberCB: Boolean,
    val useMyMobNumberToggleTxt: String,
    val customerMobile: String,
    val mobileError: String?,
    val saveAndProceedBtnLabel: String,
    val saveAndProceedBtnEnabled: Boolean,
)
