/*
 * The entered OTP, null until set, and whether it is flagged as an error.
 */
package app.lanlatix

data class LanlaTixState(val otp: String?, val otpError: Boolean)
