/*
 * Maps params and state to a view model, pulling each label from the string table and setting
 * otpError only when state flags it.
 */
package app.otp2

import app.flow.StringAwareBase
import app.lanlatix.LanlaTixState
import lanlaTix.LanlaTixParams
import lanlaTix.LanlaTixStrings

class LanlaTixMapper : StringAwareBase<LanlaTixParams, LanlaTixState, LanlaTixVM>() {

    override fun map(params: LanlaTixParams, state: LanlaTixState): LanlaTixVM {
        return with(LanlaTixStrings.INSTANCE) {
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
