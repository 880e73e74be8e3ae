/*
 * Exposes an InitiateChatImpl as a ChatInitiator through ChatInitiateModule, refusing a null
 * result with checkNotNullFromProvides.
 */
package app.chat.di;

import app.chat2.InitiateChatImpl;
import app.chat7.ChatInitiator;

import inject.Preconditions;

public final class InitiateChatModule {

    public static ChatInitiator initiateChat(InitiateChatImpl provider) {
        return Preconditions.checkNotNullFromProvides(ChatInitiateModule.initiateChat(provider));
    }
}
