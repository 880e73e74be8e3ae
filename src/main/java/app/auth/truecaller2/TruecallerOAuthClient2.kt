/*
 * Runs the Truecaller SDK OAuth flow as one suspending call. init builds the SDK options with a
 * callback, checks that the OAuth flow is usable, and then requests an authorization code from the
 * activity. A coroutine in this scope takes the first activity result with request code 100 and
 * hands it back to the SDK, which answers through the callback. The callback resumes the suspended
 * call with the data or an exception. A replaying shared flow marks the popup's lifecycle:
 * Alternative right before the request, and Option when any callback fires.
 */
package app.auth.truecaller2

import activity.ActivityResultSource
import android.content.Context
import android.graphics.Color
import androidx.appcompat.app.AppCompatActivity
import auth.truecaller.TruecallerOAuthInitializer
import choice.Choice
import com.truecaller.android.sdk.oAuth.TcOAuthCallback
import com.truecaller.android.sdk.oAuth.TcOAuthData
import com.truecaller.android.sdk.oAuth.TcOAuthError
import com.truecaller.android.sdk.oAuth.TcSdk
import com.truecaller.android.sdk.oAuth.TcSdkOptions
import `in`.porter.kmputils.auth.truecaller.entities.exceptions.TruecallerAndroidException
import `in`.porter.kmputils.commons.localization.Hindi
import `in`.porter.kmputils.commons.localization.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import truecaller.TruecallerConfigParams

class TruecallerOAuthClient2(
    coroutineContext: CoroutineContext,
    private val context: Context,
    private val activity: AppCompatActivity,
    private val activityResultStream: ActivityResultSource,
    private val params: TruecallerConfigParams,
    private val setupTcOAuth: TruecallerOAuthInitializer,
) : CoroutineScope by CoroutineScope(coroutineContext) {

    /**
     * replay = 1 lets a collector that subscribes late still get the latest popup state, and
     * tryEmit is used because the SDK callbacks are not suspend functions.
     */
    private val mutablePopupLifecycleFlow = MutableSharedFlow<Choice>(replay = 1)

    /**
     * Gives a read-only view, so only this class can emit popup states.
     */
    val popupLifecycleFlow: Flow<Choice>
        get() = mutablePopupLifecycleFlow.asSharedFlow()

    fun clearSDK() {
        com.truecaller.android.sdk.oAuth.TcSdk.clear()
    }

    /**
     * Suspends until one of the three callback methods resumes the continuation, either with data
     * or with an exception.
     */
    suspend fun init(locale: Locale): TcOAuthData {
        return suspendCoroutine { continuation ->
            launch {
                // firstOrNull stops collecting after the first matching result, so only one result
                // reaches the SDK; if the stream ends first, nothing is forwarded.
                val tcSdkFlow = activityResultStream.activityResults
                // Forward the first result of the Truecaller request (code 100) to the SDK
                tcSdkFlow.firstOrNull { it.requestCode == 100 }?.let {
                    TcSdk.getInstance().onActivityResultObtained(
                        activity, it.requestCode, it.resultCode, it.data,
                    )
                }
            }
            // Every branch emits Option before resuming, so observers see the popup close before
            // the caller continues.
            val tcOAuthCallback: TcOAuthCallback = object : TcOAuthCallback {
                override fun onSuccess(tcOAuthData: TcOAuthData) {
                    mutablePopupLifecycleFlow.tryEmit(Choice.Option)
                    continuation.resume(tcOAuthData)
                }

                override fun onFailure(tcOAuthError: TcOAuthError) {
                    mutablePopupLifecycleFlow.tryEmit(Choice.Option)
                    continuation.resumeWithException(TruecallerAndroidException.ProfileSharingFailedException(tcOAuthError))
                }

                // The error may be null here and is wrapped as it is.
                override fun onVerificationRequired(tcOAuthError: TcOAuthError?) {
                    mutablePopupLifecycleFlow.tryEmit(Choice.Option)
                    continuation.resumeWithException(TruecallerAndroidException.VerificationRequiredException(tcOAuthError))
                }
            }

            // The colors come from hex strings in params, and Color.parseColor throws
            // IllegalArgumentException if one is malformed.
            val sdkOptions = TcSdkOptions.Builder(context, tcOAuthCallback)
                .buttonShapeOptions(256)
                .footerType(2)
                .sdkOptions(32)
                .ctaText(1)
                .consentHeadingOption(24)
                .buttonColor(Color.parseColor(params.buttonColor.hex))
                .buttonTextColor(Color.parseColor(params.buttonTextColor.hex))
                .build()

            TcSdk.init(sdkOptions)
            // The exception is thrown before any popup state is emitted and before the code
            // request is made.
            if (!TcSdk.getInstance().isOAuthFlowUsable) {
                throw TruecallerAndroidException.TruecallerAppNotInstalledException
            }

            TcSdk.getInstance().apply {
                // Only Hindi changes the SDK locale; every other locale keeps the SDK default.
                if (locale == Hindi) setLocale(java.util.Locale("hi"))
                setupTcOAuth()
                mutablePopupLifecycleFlow.tryEmit(Choice.Alternative)
                TcSdk.getInstance().getAuthorizationCode(activity)
            }
        }
    }

    companion object
}
