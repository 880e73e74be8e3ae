// Stand-in for the Truecaller SDK's VerificationCallback (the SDK is not served by any registry).
package com.truecaller.android.sdk.common

interface VerificationCallback {
    fun onRequestSuccess(requestCode: Int, extras: android.os.Bundle?)

    fun onRequestFailure(requestCode: Int, exception: Exception)
}
