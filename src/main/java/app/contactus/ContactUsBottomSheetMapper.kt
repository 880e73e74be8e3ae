/*
 * Turns bottom-sheet params and store state into the view model for the contact-us sheet.
 */
package app.contactus

import app.contact.ContactStrings
import app.contact.ContactUsBottomSheetParams
import app.flow.StringAwareBase
import app.pnm.store.PackingServiceStoreState

class ContactUsBottomSheetMapper :
    StringAwareBase<ContactUsBottomSheetParams, PackingServiceStoreState, ContactUsBottomSheetVM>() {
    override fun map(params: ContactUsBottomSheetParams, state: PackingServiceStoreState): ContactUsBottomSheetVM {
        // The three headings are looked up with str from ContactStrings; only the subtitle is
        // data, the support email taken straight from params.
        return ContactUsBottomSheetVM(
            title = str(ContactStrings.contactUs),
            contactUsTitle = str(ContactStrings.contactSupport),
            emailUsTitle = str(ContactStrings.emailUs),
            emailUsSubTitle = params.supportDetails.supportEmail,
        )
    }
}
