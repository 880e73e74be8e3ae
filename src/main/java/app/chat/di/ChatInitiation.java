/*
 * Defines the chat-initiation component, which yields a ChatInitiator, and the factory that builds
 * one from storage, an HTTP client, Json, ids and a launch handler.
 */
package app.chat.di;

import app.chat4.ChatInfoStore;
import app.chat7.ChatInitiator;
import app.events3.SuspendPaymentEventHandler;
import app.util3.HttpClientProvider;
import kotlinx.serialization.json.Json;
import org.jetbrains.annotations.Nullable;

/**
 * ChatInitiationModule supplies the implementation and its factory.
 */
public interface ChatInitiation {

    ChatInitiator getInitiateChat();

    public interface ChatInitiationFactory {
        /**
         * rateId may be null; the module's implementation null-checks the other five arguments.
         */
        ChatInitiation create(ChatInfoStore chatInfoStorage, HttpClientProvider chatApi, Json userSession, String orderId, @Nullable String rateId, SuspendPaymentEventHandler launchChat);
    }
}
