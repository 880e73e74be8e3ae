// Stand-in for the Truecaller SDK's TcOAuthError (the SDK is not served by any registry).
package com.truecaller.android.sdk.oAuth

sealed class TcOAuthError(val errorCode: Int, val errorMessage: String) {
    object UserDeniedError : TcOAuthError(2, "User denied")
    object UserDeniedByPressingFooterError : TcOAuthError(14, "User pressed the footer")
    object TruecallerAppNotInstalledError : TcOAuthError(15, "Truecaller app is not installed")

    override fun toString(): String = "TcOAuthError($errorCode, $errorMessage)"
}
