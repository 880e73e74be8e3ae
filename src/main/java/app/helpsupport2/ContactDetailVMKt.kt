/*
 * Null-safe emptiness checks on ContactDetailVM, treating null and empty strings alike.
 */
package app.helpsupport2

/**
 * True only when both fields are blank.
 */
fun ContactDetailVM.isEmpty(): Boolean{
    return contactName.isNullOrEmpty() && contactNumber.isNullOrEmpty()
}

fun ContactDetailVM.isNameNotEmpty(): Boolean{
    return !contactName.isNullOrEmpty()
}

fun ContactDetailVM.isNumberNotEmpty(): Boolean{
    return !contactNumber.isNullOrEmpty()
}
