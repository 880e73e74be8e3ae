/*
 * Four singleton error kinds share one ValidationException base, so each stored error compares by
 * identity.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.addfavourite.state

open class ValidationException : Exception() {
    object NicknameInvalidException : ValidationException()
    object ContactNameInvalidException : ValidationException()
    object ContactNumberInvalidException : ValidationException()
    object NickNameAlreadyExistsException : ValidationException()
}
