// Stand-in for the Truecaller SDK's TcSdk (the SDK is not served by any registry). The OAuth flow is
// usable where the Truecaller app is installed: an authorization request starts its consent screen
// (request code 100), whose result (the authorization code and state, or nothing when the user
// declines) comes back through onActivityResultObtained; without the app it fails with
// TruecallerAppNotInstalledError.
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
        get() = runCatching { options.context.packageManager.getPackageInfo(TRUECALLER_PACKAGE, 0) }.isSuccess

    fun setOAuthState(state: String) { oAuthState = state }

    fun setOAuthScopes(scopes: Array<String>) { oAuthScopes = scopes }

    fun setCodeChallenge(challenge: String) { codeChallenge = challenge }

    fun setLocale(locale: Locale) { this.locale = locale }

    fun getAuthorizationCode(activity: FragmentActivity) {
        if (!isOAuthFlowUsable) return options.callback.onFailure(TcOAuthError.TruecallerAppNotInstalledError)
        activity.startActivityForResult(
            Intent(ACTION_CONSENT).setPackage(TRUECALLER_PACKAGE)
                .putExtra("state", oAuthState).putExtra("code_challenge", codeChallenge).putExtra("scopes", oAuthScopes),
            REQUEST_CODE,
        )
    }

    fun onActivityResultObtained(activity: FragmentActivity, requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != REQUEST_CODE) return false
        val code = data?.getStringExtra("authorization_code")
        if (resultCode != android.app.Activity.RESULT_OK || code == null) options.callback.onFailure(TcOAuthError.UserDeniedError)
        else options.callback.onSuccess(TcOAuthData(code, data.getStringExtra("state").orEmpty()))
        return true
    }

    companion object {
        const val TRUECALLER_PACKAGE = "com.truecaller"
        const val ACTION_CONSENT = "com.truecaller.android.sdk.oAuth.CONSENT"
        const val REQUEST_CODE = 100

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
