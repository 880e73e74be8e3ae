// Stand-in for the Truecaller SDK's TcSdk (the SDK is not served by any registry). There is no
// Truecaller app on this host, so the OAuth flow is never usable and an authorization request fails
// with TruecallerAppNotInstalledError.
package com.truecaller.android.sdk.oAuth

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import java.util.Locale

class TcSdk private constructor(private val options: TcSdkOptions) {

    var oAuthState: String? = null
        private set
    var oAuthScopes: Array<String> = emptyArray()
        private set
    var codeChallenge: String? = null
        private set
    var locale: Locale? = null
        private set

    val isOAuthFlowUsable: Boolean
        get() = false

    fun setOAuthState(state: String) { oAuthState = state }

    fun setOAuthScopes(scopes: Array<String>) { oAuthScopes = scopes }

    fun setCodeChallenge(challenge: String) { codeChallenge = challenge }

    fun setLocale(locale: Locale) { this.locale = locale }

    fun getAuthorizationCode(activity: FragmentActivity) {
        options.callback.onFailure(TcOAuthError.TruecallerAppNotInstalledError)
    }

    fun onActivityResultObtained(activity: FragmentActivity, requestCode: Int, resultCode: Int, data: Intent?): Boolean = false

    companion object {
        @Volatile
        private var instance: TcSdk? = null

        @JvmStatic
        fun init(options: TcSdkOptions) { instance = TcSdk(options) }

        @JvmStatic
        fun getInstance(): TcSdk = instance ?: throw RuntimeException("TcSdk.init() has not been called")

        @JvmStatic
        fun clear() { instance = null }
    }
}
