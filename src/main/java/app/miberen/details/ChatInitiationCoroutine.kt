/*
 * Starts an order-type chat with the given text; trip status is mapped from the live trip order
 * read from the interactor's current state at each call.
 */
package app.miberen.details

import app.torvedor.TripStatusMapper
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details.MibeRenDetailsInteractor
import `in`.porter.kmputils.chat.data.models.ChatInitiateRequest

class ChatInitiationCoroutine(
    private val interactor: MibeRenDetailsInteractor,
    private val text: String,
) {
    suspend operator fun invoke() =
        interactor.chatInitiator(
            text,
            ChatInitiateRequest.ChatType.Order,
            TripStatusMapper(interactor.currState.order.liveTripsOrder)
        )
}
