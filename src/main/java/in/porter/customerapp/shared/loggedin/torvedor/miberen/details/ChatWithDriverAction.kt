/*
 * Starts a driver chat: tracks the click by live crn, clears the notification-received flag, then
 * initiates chat.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details

internal suspend fun MibeRenDetailsInteractor.chatWithDriverAction() {
  val crn = liveOrderSource.liveOrder.liveTripsOrder.crn
  analytics.trackChatWithDriverClicked(crn)
  notificationRepository.updateNotificationReceived(false)
  initiateChat()
}
