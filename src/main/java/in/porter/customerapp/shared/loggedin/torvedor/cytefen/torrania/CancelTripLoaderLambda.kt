package `in`.porter.customerapp.shared.loggedin.torvedor.cytefen.torrania

import `in`.porter.customerapp.shared.loggedin.torvedor.cytefen.torrania.data.models.TorraNiaRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.cytefen.torrania.data.models.DraftCancellationReason
import app.cytefen.cancel.TorraNiaStrings
import app.localization2.str

internal class CancelTripLoaderLambda(
    private val interactor: TorraNiaInteractor,
    private val reason: DraftCancellationReason
) {
    suspend operator fun invoke() {
        // The comment is read from current state when invoked, not when this lambda is built.
        val request = TorraNiaRequest(
            orderId = interactor.params.order.crn,
            reasonId = reason.id,
            commentText = interactor.currState.comment
        )
        // If cancelTrip throws, the toast and torraNiaDone are skipped, so the listener
        // only hears of a cancel that returned normally.
        interactor.torraNiaService.cancelTrip(request)
        interactor.uiUtility.showToast(TorraNiaStrings.draftOrderCancelMessage.str(interactor.vmMapper.stringProvider))
        interactor.listener.torraNiaDone()
    }
}
