package app.contacts

import `in`.porter.customerapp.shared.model.PorterContact

/**
 * Returns the contacts matched for the given number.
 */
interface ContactsLoader {
  suspend operator fun invoke(number: String): List<PorterContact>
}
