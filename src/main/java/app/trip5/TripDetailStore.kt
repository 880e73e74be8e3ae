/*
 * Store for TripDetailState in which every update copies the current state and changes exactly one
 * field per call, while the initial state is computed once in the constructor. Each setter
 * delegates to updateState, and only updateFeedbackStatus discards its result.
 */
package app.trip5

import app.fare3.TripOrder
import app.flow.StateViewModel
import app.install.InstallationCheckUseCase
import app.share3.ShareTarget
import app.status.ConnectionState
import kotlinx.coroutines.CoroutineDispatcher

class TripDetailStore(
    dispatcher: CoroutineDispatcher,
    isApplicationInstalled: InstallationCheckUseCase
) : StateViewModel<TripDetailState>(dispatcher) {

    /**
     * Built once at construction, so the WhatsApp installation check runs only here and is not
     * repeated by later initState reads.
     */
    private val state = TripDetailState(
        order = null,
        status = ConnectionState.LOADING,
        isWhatsAppInstalled = isApplicationInstalled(ShareTarget.WHATSAPP),
        screenWidth = 0,
        canRebook = false,
        drareLix = null,
        showMapPathImg = true
    )

    override val initState: TripDetailState get() = state

    suspend fun updateCanRebook(canRebook: Boolean) = updateState { it.copy(canRebook = canRebook) }
    /**
     * The block body returns Unit, so callers get no updated state, unlike the expression-bodied
     * setters.
     */
    suspend fun updateFeedbackStatus(drareLix: TripDetailState.DrareLix) {
        updateState { it.copy(drareLix = drareLix) }
    }

    /**
     * Takes a non-null order, so no method here resets order back to null after the first update.
     */
    suspend fun updateOrder(order: TripOrder.ClosedTripOrder) = updateState { it.copy(order = order) }
    suspend fun updateScreenWidth(screenWidth: Int) = updateState { it.copy(screenWidth = screenWidth) }
    suspend fun updateShowMapPathImg(showMapPathImg: Boolean) =
        updateState { it.copy(showMapPathImg = showMapPathImg) }

    suspend fun updateStatus(status: ConnectionState) = updateState { it.copy(status = status) }
}
