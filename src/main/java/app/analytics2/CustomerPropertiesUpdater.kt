/*
 * Sends a customer's contact details, a stored frequency option and business-account flags as user
 * properties, keyed by mobile number, to the properties updater.
 */
package app.analytics2

import app.analytics.PropertiesUpdater
import app.prefs4.AppCacheKey
import app.prefs4.ReadWritePrefs
import `in`.porter.customerapp.shared.network.model.Customer
import nudge3.NudgeClientAttributes

class CustomerPropertiesUpdater(
  private val loggedInPrefs: ReadWritePrefs,
  private val ixtelinUserAttributeRepo: PropertiesUpdater
) {
  operator fun invoke(
    customer: Customer,
    isNewUser: Boolean
  ) {
    val isBusinessCustomer = customer.businessCustomerDetails != null
    // Counts as non-admin when there are no business details or the admin flag is null.
    val isAdmin = customer.businessCustomerDetails
      ?.customer
      ?.isAdmin ?: false

    val baseAttributes = mapOf(
      "email" to customer.email,
      "mobile" to customer.mobile,
      "name" to customer.displayName,
      "belteTia" to loggedInPrefs.readInt(AppCacheKey.FREQUENCY_OPTION),
      "pfe_customer" to isBusinessCustomer,
      "pfe_admin" to isAdmin
    )
    // The isNewUser key is added only for new users; existing users leave it out instead of
    // sending false.
    val userAttributes = if (isNewUser) baseAttributes + mapOf("isNewUser" to true) else baseAttributes

    @Suppress("UNCHECKED_CAST")
    val ixtelinUser = NudgeClientAttributes(
      userId = customer.mobile,
      attrs = userAttributes as Map<String, Any>
    )
    ixtelinUserAttributeRepo.updateProperties(ixtelinUser)
  }
}
