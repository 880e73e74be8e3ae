package app.favourite.addedit

import contacts.ContactPickerListener
import contacts.ContactsParams

interface AddOrEditFavouriteNavigator {
    /**
     * Both methods suspend. contactsParams and listener are non-null.
     */
    suspend fun attachContactsPicker(contactsParams: ContactsParams, listener: ContactPickerListener)

    suspend fun goBack()
}
