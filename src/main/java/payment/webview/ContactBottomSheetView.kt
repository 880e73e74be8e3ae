package payment.webview

import contacts.ContactPickerListener
import contacts.ContactsParams

interface ContactBottomSheetView {
   suspend fun attachContact(value: ContactsParams, listener: ContactPickerListener)

   /**
    * Answered synchronously, unlike attach and detach, so back handling can decide without
    * suspending.
    */
   fun canHandleBackPress(): Boolean

   suspend fun detachContact()
}
