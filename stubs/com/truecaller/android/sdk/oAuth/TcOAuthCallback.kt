// Stand-in for the Truecaller SDK's TcOAuthCallback (the SDK is not served by any registry).
package com.truecaller.android.sdk.oAuth

interface TcOAuthCallback {
    fun onSuccess(tcOAuthData: TcOAuthData)

    fun onFailure(tcOAuthError: TcOAuthError)

    fun onVerificationRequired(tcOAuthError: TcOAuthError?)
}
