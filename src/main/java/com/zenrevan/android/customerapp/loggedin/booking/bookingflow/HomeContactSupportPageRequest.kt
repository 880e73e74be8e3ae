/*
 * Attaches the contact support screen from home with the caller's params.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow

import contactSupport.ContactSupportParams

suspend fun BookingFlowInteractor.homeContactSupportPageRequest(contactSupportParams: ContactSupportParams) {
    // Each request builds a new ContactSupportListenerImpl for the attached screen.
    router.attachContactSupport(contactSupportParams, ContactSupportListenerImpl())
}
