/*
 * Immutable snapshot of the contact-request screen that RequestContactVM replaces through copy on
 * each update; the nullable fields stay null until the matching update call sets them.
 */
package app.requestcontact2

import app.chat.ParticipantRole
import `in`.porter.customerapp.shared.model.PorterContact

data class RequestContactState(val contactType: ParticipantRole,
                                        val name: String?,
                                        val mobile: String?,
                                        val cachedName: String?,
                                        val cachedMobile: String?,
                                        val customerContact: PorterContact,
                                        val usedCustomerMobileNumber: Boolean,
                                        val mobileError: String?)
