/*
 * Immutable snapshot of the favourite form. Every change makes a new value through copy, and the
 * text fields stay null until set.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.addfavourite.state

import `in`.porter.customerapp.shared.model.PorterContact
import app.favourites.NavTab

data class AddOrEditFavouriteState(
    val selectedCategory: NavTab,
    val nickname: String?,
    val contactName: String?,
    val contactNumber: String?,
    val fieldErrors: FieldErrors,
    val cachedName: String?,
    val cachedNumber: String?,
    val customerContact: PorterContact
) {
    /**
     * Each slot is either null or the matching ValidationException object, so a non-null slot
     * marks a failed check.
     */
    data class FieldErrors(
        val nicknameError: ValidationException.NicknameInvalidException?,
        val contactNameError: ValidationException.ContactNameInvalidException?,
        val contactNumberError: ValidationException.ContactNumberInvalidException?,
        val nickNameAlreadyExistsError: ValidationException.NickNameAlreadyExistsException?
    )
}
