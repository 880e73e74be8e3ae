/*
 * Wraps a caught exception together with a message and the failing API type.
 */
package `in`.porter.customerapp.shared.loggedin.booking.apierror.entities.exceptions

class APIFailureException(
    val exception: Exception,
    val msg:String,
    val apiType: String,
) : Exception()
