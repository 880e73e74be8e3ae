package app.contactus

import app.contact.ContactStrings
import app.contact.ContactUsBottomSheetParams
import app.flow.StringAwareBase
import app.pnm.store.PnmStoreState

class ContactUsBottomSheetMapper :
    StringAwareBase<ContactUsBottomSheetParams, PnmStoreState, ContactUsBottomSheetVM>() {
    /**
     * Titles resolve through str from ContactStrings keys; the subtitle passes the support email
     * from params through unchanged.
     */
    override fun map(params: ContactUsBottomSheetParams, state: PnmStoreState): ContactUsBottomSheetVM {
        return ContactUsBottomSheetVM(
            title = str(ContactStrings.contactUs),
            contactUsTitle = str(ContactStrings.contactSupport),
            emailUsTitle = str(ContactStrings.emailUs),
            emailUsSubTitle = params.supportDetails.supportEmail,
        )
    }
}
