/*
 * Exception that carries an optional message and cause, both passed to Exception's constructor.
 */
package `in`.porter.customerapp.shared.loggedin.usecases.apiexception.entities

class PorterIOException(
    override val message: String?,
    override val cause: Throwable?
) : Exception(message, cause)
