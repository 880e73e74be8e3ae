/*
 * Wraps a list of exceptions in one exception whose message lists them all.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.repo.exceptions

/**
 * The message comes from the list's toString, so an empty list yields "[]".
 */
class TripsRepoRefreshException(
    val exceptions: List<Exception>
) : Exception(exceptions.toString())
