package app.address.events

/**
 * One saved place row on the error screen; contactDetails joins the contact's name and mobile.
 */
data class SavedPlacesVM(
    val uuid: String,
    val title: String,
    val contactDetails: String,
    val address: String
)
