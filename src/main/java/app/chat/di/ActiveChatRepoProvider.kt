/*
 * Each method returns its argument unchanged, upcast to an interface. Since activeChatRepo accepts
 * an ActiveChatStore, chaining the two exposes one ActiveChatStoreImpl as both ActiveChatStore and
 * ActiveChatSource.
 */
package app.chat.di

import app.annotations.MethodAnnotation
import app.chat4.ActiveChatSource
import app.chat4.ActiveChatStore
import app.chat4.ActiveChatStoreImpl

abstract class ActiveChatRepoProvider {

    companion object {
        @MethodAnnotation
        @JvmStatic
        fun mutableActiveChatRepo(
            activeChatRepoImpl: ActiveChatStoreImpl
        ): ActiveChatStore = activeChatRepoImpl

        @MethodAnnotation
        @JvmStatic
        fun activeChatRepo(
            mutableActiveChatRepo: ActiveChatStore
        ): ActiveChatSource = mutableActiveChatRepo
    }
}
