/*
 * Holds the AuthMode source that the session-expired interactor and its tracker both receive.
 */
package app.auth2

data class SessionExpiredParams(
    val source: AuthMode,
)
