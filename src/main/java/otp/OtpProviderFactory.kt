package otp

import android.content.IntentFilter
import androidx.core.content.ContextCompat
import app.base.activity.BaseRibActivity
import app.otp.provider.OtpProvider
import com.google.android.gms.auth.api.phone.SmsRetriever
import sms.SmsRetrieverRequest

/**
 * Makes the activity's OTP provider: the receiver is registered on the activity while a code is
 * awaited, and each start asks the SMS retriever for the next message.
 */
class OtpProviderFactory(
    private val activity: BaseRibActivity,
    private val receiver: SmsOtpReceiver,
    private val request: SmsRetrieverRequest
) {
    fun create(): OtpProvider = SmsRetrieverOtpProvider()

    private inner class SmsRetrieverOtpProvider : OtpProvider {
        private var registered = false

        override fun start(listener: (String?) -> Unit) {
            receiver.listener = listener
            if (!registered) {
                ContextCompat.registerReceiver(
                    activity, receiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                    SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED
                )
                registered = true
            }
            request.start()
        }

        override fun stop() {
            receiver.listener = null
            if (registered) {
                activity.unregisterReceiver(receiver)
                registered = false
            }
        }
    }
}
