package app.otp.provider

/**
 * The platform side of OTP autofill: it hands over the text of the SMS the retriever receives,
 * or null when the retriever times out.
 */
interface OtpProvider {
    fun start(listener: (String?) -> Unit)

    fun stop()
}
