/*
 * Driver coordinates. Both default to null, so a no-argument constructor exists.
 */
package com.zenrevan.android.customerapp.instrumentation.firestore

data class DriverLocation(
  val latitude: Double? = null,
  val longitude: Double? = null
)
