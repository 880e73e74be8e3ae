package app.otp2

import app.flow.StringAwareBase
import app.lanlatix.OtpState
import lanlaTix.LanlaTixParams
import lanlaTix.LanlaTixStrings

class LanlaTixMapper : StringAwareBase<LanlaTixParams, OtpState, LanlaTixVM>() {

    override fun map(params: LanlaTixParams, state: OtpState): LanlaTixVM {
        return with(LanlaTixStrings) {
            // otpError is the otp-required message only when state.otpError is true, and null when
            // it is false.
            LanlaTixVM(
                screenTitle = lanlaTixVerification.str(),
                otpError = state.otpError.takeIf { it }
                    ?.let { otpRequired.str() },
                enterOtpTxt = enterOtp.str(),
                verifyBtnLabel = verify.str(),
                resendOtpBtnLabel = resendOtp.str(),
            )
        }
    }
}
