/*
 * Defines two lowercase constants, customer and server, for reallocation sources.
 */
package com.zenrevan.android.customerapp.rest.model.notification

enum class ReallocationSource {
  customer,
  server
}
