/*
 * Exception with required non-null cause and message, compared by value.
 */
package `in`.porter.customerapp.shared.network.dns.exception

data class AddressRecordNotFoundException(
    override val cause: Throwable,
    override val message: String
) : Exception()
