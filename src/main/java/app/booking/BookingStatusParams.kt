/*
 * Carries the checkout booking and vehicle name for booking status, with an optional animation and
 * rescheduling off by default.
 */
package app.booking

import `in`.porter.customerapp.shared.review.checkout.CheckoutBooking

data class BookingStatusParams(
    val scheduleBookingData: CheckoutBooking,
    val vehicleName: String,
    val animation: String? = null,
    val isForRescheduling: Boolean = false
)
