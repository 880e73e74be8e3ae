/*
 * Builds the OTP verification screen model from the verification parameters and the current state.
 * Labels come from localized strings through the base class, and the flag comes from the country
 * code in the parameters. The phone number and the button flags are taken straight from the state.
 * The status line is picked by the state's message type, and the channel word and phone number are
 * put into templates where a template needs them.
 */
package app.otp.verify

import app.flow.StringAwareBase
import country.mapping.CountryCodeMapper
import app.verifyotp2.VerifyOtpParams
import app.verifyotp2.VerifyOtpStrings
import porter.otp.verify.VerifyOtpState

class VerifyOtpVMMapper(
    private val countryFlagVMMapper: CountryCodeMapper
) : StringAwareBase<VerifyOtpParams, VerifyOtpState, VerifyOtpVM>() {
    override fun map(params: VerifyOtpParams, state: VerifyOtpState): VerifyOtpVM {
        // The content of state.otpError is ignored: any non-null value shows the same
        // otpRequiredMessage text, and null shows no error.
        return VerifyOtpVM(
            phoneNumber = state.phoneNumber,
            otpError = if (state.otpError != null) str(VerifyOtpStrings.otpRequiredMessage) else null,
            flag = countryFlagVMMapper.map(params.countryCode),
            changeNumber = str(VerifyOtpStrings.changeNumberMsg),
            otpMessage = str(VerifyOtpStrings.otpMessage),
            waitingOtpMessage = str(VerifyOtpStrings.waitingOtpMsg),
            enterOtpManually = str(VerifyOtpStrings.enterOtpManual),
            verify = str(VerifyOtpStrings.otpVerifyBtnText),
            resendOtpSms = str(VerifyOtpStrings.resendOtpSmsTxt),
            resendOtpWhatsapp = str(VerifyOtpStrings.resendOtpWhatsappTxt),
            isVerifyButtonEnabled = state.isVerifyButtonEnabled,
            resendButtonsEnabled = state.resendButtonsEnabled,
            otpStatusText = when (state.messageType) {
                // Idle shows no status line; TIMER, further down, puts its seconds count into
                // resendTimerMsg, so 30 seconds goes in as the only argument.
                VerifyOtpState.MessageType.Idle -> null
                // The channel word fills sendingOtpTxt: the localized WhatsApp word for WHATSAPP,
                // the SMS word for SMS, and an empty string for any other option.
                VerifyOtpState.MessageType.Sending ->
                    stringProvider.getString(
                        VerifyOtpStrings.sendingOtpTxt,
                        when (state.resendOtpOption) {
                            VerifyOtpState.OtpResendOption.WHATSAPP -> str(VerifyOtpStrings.whatsappTxt)
                            VerifyOtpState.OtpResendOption.SMS -> str(VerifyOtpStrings.smsTxt)
                            else -> ""
                        })

                // Resending and Failed share the loginFailMsg text, so the status line alone does
                // not tell them apart.
                VerifyOtpState.MessageType.Resending, VerifyOtpState.MessageType.Failed -> str(VerifyOtpStrings.loginFailMsg)
                // otpSentTxt gets two arguments, the channel word first and the phone number
                // second, so the template must expect them in that order.
                VerifyOtpState.MessageType.Sent -> stringProvider.getString(
                    VerifyOtpStrings.otpSentTxt,
                    when (state.resendOtpOption) {
                        VerifyOtpState.OtpResendOption.WHATSAPP -> str(VerifyOtpStrings.whatsappTxt)
                        VerifyOtpState.OtpResendOption.SMS -> str(VerifyOtpStrings.smsTxt)
                        else -> ""
                    },
                    state.phoneNumber
                )

                is VerifyOtpState.MessageType.TIMER -> stringProvider.getString(
                    VerifyOtpStrings.resendTimerMsg,
                    (state.messageType as VerifyOtpState.MessageType.TIMER).seconds
                )
            },
            whatsappResendOtpEnabled = state.whatsappResendOtpEnabled
        )
    }

    /**
     * Looked up through the string provider on each read rather than stored, and it is not part of
     * the view model.
     */
    val newOtpSentMsg: String
        get() = str(VerifyOtpStrings.newOtpSent)
}
