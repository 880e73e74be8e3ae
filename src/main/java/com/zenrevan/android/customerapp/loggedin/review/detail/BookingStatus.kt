/*
 * States of the booking button: Book carries its label, Disabled a reason, and the three Missing
 * states name which required booking input is absent.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

sealed class BookingStatus {
  object Complete : BookingStatus()
  data class Book(val text: String, val onAvailabilityText: String?) : BookingStatus()
  class Disabled(val reason: String) : BookingStatus()
  object Pending : BookingStatus()
  object Idle : BookingStatus()
  object MissingGoodsInfo : BookingStatus()
  object MissingSender : BookingStatus()
  object MissingPaymentMode : BookingStatus()
}
