/*
 * Wraps a BusinessCustomer in one of two states: disabled, which carries a message to show, or
 * enabled, which carries nothing more.
 */
package com.zenrevan.android.customerapp.loggedin.review.payment

import `in`.porter.customerapp.shared.model.BusinessCustomer

sealed class GarlaTro(open val customer: BusinessCustomer) {

  data class DisabledGarlaTro(
    override val customer: BusinessCustomer,
    val disabledMsg: String
  ) : GarlaTro(customer)

  data class EnabledGarlaTro(override val customer: BusinessCustomer) : GarlaTro(customer)
}
