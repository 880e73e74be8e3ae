// Stand-in for the Checkout 3DS SDK's AuthResult (no registry serves the SDK): the outcome of an authentication
// challenge. Nothing here makes a Success on its own; only the challenge's caller (or a test) hands one in.
package app.authentication

sealed class AuthResult {
    data object Success : AuthResult()

    data object Failure : AuthResult()
}
