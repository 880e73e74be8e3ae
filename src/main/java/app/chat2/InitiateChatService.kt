package app.chat2

import `in`.porter.kmputils.chat.data.models.ChatInfoAM
import `in`.porter.kmputils.chat.data.models.ChatInitiateRequest

/**
 * Asks the backend to start the chat of an order and returns the chat's details.
 */
interface InitiateChatService {
    suspend fun initiate(request: ChatInitiateRequest): ChatInfoAM
}
