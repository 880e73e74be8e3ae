/*
 * Builds the chat-initiation component by hand. The factory checks its inputs and stores them in
 * ChatInitiationImpl. Each call to getInitiateChat assembles a fresh remote repository, service
 * and initiator. The service and the initiator each pass through a module method that refuses a
 * null result.
 */
package app.chat.di;

import app.chat2.InitiateChatImpl;
import app.chat4.ChatInfoStore;
import app.chat7.ChatInitiator;
import app.events3.SuspendPaymentEventHandler;
import kotlinx.serialization.json.Json;
import app.util3.HttpClientProvider;

import chat.remote.ChatInitiateRepoImpl;

import org.jetbrains.annotations.Nullable;

import inject.Preconditions;

public final class ChatInitiationModule {

    /**
     * Each call returns a new factory that keeps no state.
     */
    public static ChatInitiation.ChatInitiationFactory factory() {
        return new ChatInitiationFactoryImpl();
    }

    public static final class ChatInitiationFactoryImpl implements ChatInitiation.ChatInitiationFactory {
        public ChatInitiationFactoryImpl() {
        }

        /**
         * Five arguments are null-checked; rateId is not, since it is declared nullable and may be
         * stored as null.
         */
        public ChatInitiation create(ChatInfoStore chatInfoStorage, HttpClientProvider chatApi, Json userSession, String orderId, @Nullable String rateId, SuspendPaymentEventHandler launchChat) {
            Preconditions.checkNotNull(chatInfoStorage);
            Preconditions.checkNotNull(chatApi);
            Preconditions.checkNotNull(userSession);
            Preconditions.checkNotNull(orderId);
            Preconditions.checkNotNull(launchChat);
            // orderId is stored as the component's chatId (the request path), rateId as its host type.
            return new ChatInitiationImpl(chatInfoStorage, chatApi, userSession, orderId, rateId, launchChat);
        }
    }

    /**
     * Holds the inputs unchanged and builds nothing until getInitiateChat is called.
     */
    public static final class ChatInitiationImpl implements ChatInitiation {
        public final HttpClientProvider chatApi;
        public final Json userSession;
        public final String chatId;
        @Nullable
        public final String hostType;
        public final ChatInfoStore chatRepo;
        public final SuspendPaymentEventHandler launchChat;

        public ChatInitiationImpl(ChatInfoStore chatInfoStore, HttpClientProvider httpClientProvider, Json json, String chatId, @Nullable String hostType, SuspendPaymentEventHandler suspendPaymentEventHandler) {
            this.chatApi = httpClientProvider;
            this.userSession = json;
            this.chatId = chatId;
            this.hostType = hostType;
            this.chatRepo = chatInfoStore;
            this.launchChat = suspendPaymentEventHandler;
        }

        public ChatInitiator getInitiateChat() {
            // Read from the inside out: ChatInitiateRepoImpl gets the HTTP client, Json, chatId
            // and hostType. InitiateChatServiceModule turns that repository into an
            // InitiateChatService. InitiateChatImpl combines the service with the store and the
            // launch handler, and InitiateChatModule returns the result as a ChatInitiator.
            // Nothing is cached, so two calls give two independent chains.
            return InitiateChatModule.initiateChat(new InitiateChatImpl(InitiateChatServiceModule.initiateChatService(new ChatInitiateRepoImpl(this.chatApi, this.userSession, this.chatId, this.hostType)), this.chatRepo, this.launchChat));
        }
    }
}
