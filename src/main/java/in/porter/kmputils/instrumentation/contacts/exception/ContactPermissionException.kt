package `in`.porter.kmputils.instrumentation.contacts.exception

/**
 * Thrown when the contacts are asked for and the user has not granted the permission to read them.
 */
class ContactPermissionException : Exception("Permission to read contacts was not granted")
