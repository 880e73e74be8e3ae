/*
 * Treats the login flag as the authorization result and returns it unchanged.
 */
package loggedin

class AwsAuthorizationCheck : suspend (Boolean) -> Boolean {
    override suspend operator fun invoke(isLoggedIn: Boolean) = isLoggedIn

}
