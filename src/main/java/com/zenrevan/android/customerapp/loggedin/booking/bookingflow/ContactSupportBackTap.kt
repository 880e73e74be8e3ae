/*
 * A back tap on contact support detaches that screen through the router.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow

suspend fun BookingFlowInteractor.contactSupportBackTap() = router.detachContactSupport()
