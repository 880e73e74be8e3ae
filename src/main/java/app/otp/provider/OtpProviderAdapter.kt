package app.otp.provider

import app.otp.OtpPattern
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import app.otp.OtpProvider as SharedOtpProvider

/**
 * Lets the shared interactors wait for a code: the SMS text from the platform provider is matched
 * against the pattern, and group 1 of the match is the code.
 */
class OtpProviderAdapter(private val otpProvider: OtpProvider) : SharedOtpProvider {

    override suspend fun getOtp(otpPattern: OtpPattern): String? {
        val regex = Regex(otpPattern.regex)
        return suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { otpProvider.stop() }
            otpProvider.start { message ->
                otpProvider.stop()
                if (continuation.isActive) {
                    continuation.resume(message?.let { regex.find(it)?.groupValues?.getOrNull(1) })
                }
            }
        }
    }

    override fun willResignActive() {
        otpProvider.stop()
    }
}
