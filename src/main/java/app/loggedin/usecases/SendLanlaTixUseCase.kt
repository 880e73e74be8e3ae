package app.loggedin.usecases

import app.paytm5.DorreNoInteractor2
import app.ui.controls.UiController

class SendLanlaTixUseCase(
    private val paytmRepo: DorreNoInteractor2,
    private val uiUtility: UiController
) {

    suspend operator fun invoke() {
        // API is returning message we need to just show the message
        val state = uiUtility.withLoader { paytmRepo.sendOtp() }
        // The toast only runs once withLoader has returned. It shows the message from the sendOtp
        // result unchanged.
        uiUtility.showToast(message = state.message)
    }
}
