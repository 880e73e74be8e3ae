package com.zenrevan.android.customerapp.rest.model

import app.logger2.logger

/**
 * Callback used by [CustomerWrapper]: kind 0 stores the received customer auth,
 * any other kind logs the received error.
 */
class CustomerAuthHandler(private val wrapper: CustomerWrapper, private val kind: Int) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    when (kind) {
      0 -> {
        // Any value other than a String, including null, throws ClassCastException.
        val auth = value as String
        wrapper.customerAuthStorage.writeCustomerAuth(auth)
      }
      else -> {
        // Cast result is unused; it only checks the type.
        value as Throwable
        wrapper.logger().debug(message = { "Customer auth update failed" }, tag = CustomerWrapper.TAG)
      }
    }
  }
}
