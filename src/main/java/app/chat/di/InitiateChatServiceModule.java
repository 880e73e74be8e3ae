/*
 * Turns a ChatInitiateRepoImpl into an InitiateChatService via ChatInitiateModule, and
 * checkNotNullFromProvides rejects a null product.
 */
package app.chat.di;

import app.chat2.InitiateChatService;

import chat.remote.ChatInitiateRepoImpl;

import inject.Preconditions;

public final class InitiateChatServiceModule {

    public static InitiateChatService initiateChatService(ChatInitiateRepoImpl repository) {
        return Preconditions.checkNotNullFromProvides(ChatInitiateModule.initiateChatService(repository));
    }
}
