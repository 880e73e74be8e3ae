/*
 * Turns request-contact state into the view model for the contact form. Every label is resolved
 * through str from StringAwareBase, and the entered name and mobile decide whether the save button
 * is enabled and which label it shows.
 */
package app.contact.form

import androidx.compose.runtime.internal.StabilityInferred
import app.chat.ParticipantRole
import requestcontact.RequestContactParams
import requestcontact.RequestContactStrings
import app.requestcontact2.RequestContactState
import app.flow.StringAwareBase

@StabilityInferred(parameters = 0)
class RequestContactMapper(
    private val params: RequestContactParams,
) : StringAwareBase<RequestContactParams, RequestContactState, RequestContactVM>() {

    /**
     * The title reads the constructor's params, while the use-my-mobile checkbox flag reads the
     * params argument passed to map.
     */
    override fun map(
        params: RequestContactParams,
        state: RequestContactState,
    ): RequestContactVM {
        // Valid only when name and mobile are both non-blank and mobile has at least 7 characters.
        // For example, "98765" fails, so the button is disabled and shows the enter-details label.
        val contactDetailsValid =
            !state.name.isNullOrBlank() && !state.mobile.isNullOrBlank() && (state.mobile?.length ?: 0) >= 7
        return RequestContactVM(
            title = when (this.params.contactType) {
                ParticipantRole.Sender -> str(RequestContactStrings.senderDetails)
                ParticipantRole.Receiver -> str(RequestContactStrings.receiverDetails)
            },
            nameHtmlText = str(RequestContactStrings.nameHtmlText),
            phoneNumberHtmlText = str(RequestContactStrings.phoneNumberHtmlText),
            showUseMyMobNumberCB = params.showUseMyMobNumberCB,
            useMyMobNumberToggleTxt = str(RequestContactStrings.useMyMobileMsg),
            customerMobile = state.customerContact.mobile,
            mobileError = state.mobileError,
            saveAndProceedBtnEnabled = contactDetailsValid,
            saveAndProceedBtnLabel = if (contactDetailsValid) str(RequestContactStrings.saveAndProceed) else str(RequestContactStrings.enterContactDetails),
        )
    }

    /**
     * Resolved through str on every read rather than stored once.
     */
    val mobileInvalidMsg: String get() = str(RequestContactStrings.mobileNumberInvalid)
}
