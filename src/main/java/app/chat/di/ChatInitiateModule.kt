/*
 * Exposes two implementations under interfaces by returning each argument unchanged:
 * ChatInitiateRepoImpl from the remote package becomes InitiateChatService, and InitiateChatImpl
 * becomes ChatInitiator. Neither method creates or configures an object.
 */
package app.chat.di

import app.annotations.MethodAnnotation
import app.chat2.InitiateChatImpl
import app.chat2.InitiateChatService
import app.chat7.ChatInitiator
import chat.remote.ChatInitiateRepoImpl

abstract class ChatInitiateModule {

    companion object {
        @MethodAnnotation
        @JvmStatic
        fun initiateChatService(
            initiateChatHttpService: ChatInitiateRepoImpl
        ): InitiateChatService = initiateChatHttpService

        @MethodAnnotation
        @JvmStatic
        fun initiateChat(
            chatInitiateImpl: InitiateChatImpl
        ): ChatInitiator = chatInitiateImpl
    }
}
