package app.otp

interface OtpProvider {
    /**
     * The code text arrives through completion; otpPattern picks the expected message format.
     */
    suspend fun getOtp(otpPattern: OtpPattern): String?

    fun willResignActive()
}
