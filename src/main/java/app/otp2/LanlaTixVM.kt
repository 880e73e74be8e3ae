/*
 * Immutable screen labels; a null otpError means no error message.
 */
package app.otp2

data class LanlaTixVM constructor(val screenTitle: kotlin.String, val otpError: kotlin.String?, val enterOtpTxt: kotlin.String, val verifyBtnLabel: kotlin.String, val resendOtpBtnLabel: kotlin.String)
