/*
 * Holds the support info that the contact-support interactor takes as its params.
 */
package contactSupport

import `in`.porter.customerapp.shared.loggedin.profile.contactSupport.entities.SupportInfo

data class ContactSupportParams(val supportInfo: SupportInfo)
