/*
 * Logs a chat-with-driver click for the live order's CRN, clears the chat notification-received
 * flag, then starts the chat through the interactor.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.taltedex

class ChatWithDriverAction(private val interactor: TalteDexInteractor) {

    suspend operator fun invoke(param: Unit) {
        interactor.liveOrderRepo.liveOrder.liveTripsOrder.crn.let {
            interactor.analytics.trackChatWithDriverClicked(it)
        }
        interactor.chatNotificationRepo.updateNotificationReceived(false)
        interactor.initiateChat()
    }
}
