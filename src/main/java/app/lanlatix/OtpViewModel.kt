package app.lanlatix

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class OtpViewModel(dispatcher: CoroutineDispatcher) : StateViewModel<LanlaTixState>(dispatcher) {
    /**
     * Starts with no OTP and no error.
     */
    override val initState: LanlaTixState get() {
        return LanlaTixState(null, false)
    }

    /**
     * Each update changes one field, keeps the other, and returns the resulting state.
     */
    suspend fun updateOtp(otp: String): LanlaTixState {
        return updateState { it.copy(otp = otp) }
    }

    suspend fun updateError(hasError: Boolean): LanlaTixState {
        return updateState { it.copy(otpError = hasError) }
    }
}
