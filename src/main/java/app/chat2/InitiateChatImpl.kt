/*
 * Launches a chat by id, first fetching chat info from the initiate service and saving it in the
 * store when none is held for that id.
 */
package app.chat2

import app.chat3.ChatState
import app.chat3.toDM
import app.chat4.ChatInfoStore
import app.chat7.ChatInitiator
import app.events3.SuspendPaymentEventHandler
import `in`.porter.kmputils.chat.data.models.ChatInitiateRequest

class InitiateChatImpl(
  private val initiateChatService: InitiateChatService,
  private val chatInfoRepo: ChatInfoStore,
  private val launchChat: SuspendPaymentEventHandler
) : ChatInitiator {

  override suspend fun invoke(chatId: String, type: ChatInitiateRequest.ChatType, launchParams: ChatState) {
    val request = ChatInitiateRequest(orderId = chatId, chatType = type)
    // A stored entry skips the service call, so repeat launches for the same id reuse the saved
    // info.
    if (!chatInfoRepo.contains(chatId)) {
      val chatInfo = initiateChatService.initiate(request).toDM()
      chatInfoRepo.save(chatId, chatInfo)
    }
    launchChat(chatId, launchParams)
  }

}
