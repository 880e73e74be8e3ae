/*
 * Collects a list of API failures into one exception so they can be thrown together.
 */
package `in`.porter.customerapp.shared.loggedin.booking.apierror.entities.exceptions

data class ApiErrorException(
    val exceptions: List<APIFailureException>,
) : Exception()
