/*
 * Builds the contact-support screen model from the params: two header strings are looked up
 * through str, and the support info is copied field by field into view-model types. The state
 * argument is never read.
 */
package contact.support

import app.contact.ContactStrings
import app.flow.StringAwareBase
import app.subscription.helpinfo.SubscriptionHelpStrings
import contactSupport.ContactSupportParams
import state2.ViewStateModel as ScreenState

class ContactSupportMapper : StringAwareBase<ContactSupportParams, ScreenState, ContactSupportVM>() {
  override fun map(params: ContactSupportParams, state: ScreenState): ContactSupportVM {
    val contactSupportText: String = str(ContactStrings.contactSupport)
    val needHelpText: String = str(SubscriptionHelpStrings.needHelpTxt)
    // Service entries are mapped one to one and keep their order, so an empty list stays empty.
    val supportInfoVM = with(params.supportInfo) {
      SupportInfoVM(
        serviceSupportInfoVM = servicesSupportInfo.map { ServiceSupportInfoVM(serviceName = it.serviceName, iconUrl = it.iconUrl, supportNumber = it.supportNumber) },
        generalSupportInfoVM = with(generalSupportInfo) { GeneralSupportInfoVM(title, subtitle, supportNumber, supportEmail) }
        )
      }
    // Arguments are positional: the contact-support text becomes the title and the need-help text
    // becomes the subtitle.
    return ContactSupportVM(contactSupportText, needHelpText, supportInfoVM)
  }
}
