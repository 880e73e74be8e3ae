/*
 * Builds a once-per-second ticker flow for the resend countdown and checks an OTP string,
 * returning the code on the right or a VerifyOtpFlow value on the left.
 */
package app.verifyotp2

import app.duration2.Duration2
import app.fileshare.result.Either2
import app.fileshare.result.left
import app.fileshare.result.right
import app.state9.ticker
import app.util.time.isDigitsOnly
import kotlinx.coroutines.flow.Flow

class OtpTimerAndValidator {

    // Ticks every second; the count includes the starting value
    fun getResendOtpTimeRemaining(duration: Int): Flow<Int> {
        return ticker(Duration2(1000.0), duration + 1)
    }

    /**
     * The checks run in order (null, then blank, then non-digit), so an empty string gives
     * SignUpFlow and never reaches the digit check.
     */
    fun isValidOtp(otp: String?): Either2<VerifyOtpFlow, String> = if (otp == null) {
        VerifyOtpFlow.RegistrationFlow.left()
    } else if (otp.isBlank()) {
        VerifyOtpFlow.SignUpFlow.left()
    } else if (!otp.isDigitsOnly()) {
        VerifyOtpFlow.LoginFlow.left()
    } else otp.right()

    companion object
}
