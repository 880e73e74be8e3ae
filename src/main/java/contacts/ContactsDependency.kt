/*
 * Bundles the caller's listener, params and optional logger for injection.
 */
package contacts

data class ContactsDependency(
    val listener: ContactPickerListener,
    val params: ContactsParams,
    val contactsAnalytics: ContactsLogger?
)
