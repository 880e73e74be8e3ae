/*
 * Adapts an ActiveChatStore into an ActiveChatSource for injection. get pulls a store from the
 * wrapped provider and hands it to the static activeChatRepo, which delegates to
 * ActiveChatRepoProvider and refuses a null result.
 */
package app.chat.di;

import app.chat4.ActiveChatStore;
import app.chat4.ActiveChatSource;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class ActiveChatRepoProvider2 implements Factory<ActiveChatSource> {
    public final Provider<ActiveChatStore> mutableChatRepoProvider;

    public ActiveChatRepoProvider2(Provider<ActiveChatStore> mutableChatRepoProvider) {
        this.mutableChatRepoProvider = mutableChatRepoProvider;
    }

    @Override
    public ActiveChatSource get() {
        // Nothing is cached here: every call asks the provider again, so any reuse depends on that
        // provider.
        return activeChatRepo(this.mutableChatRepoProvider.get());
    }

    public static ActiveChatRepoProvider2 create(Provider<ActiveChatStore> mutableChatRepoProvider) {
        return new ActiveChatRepoProvider2(mutableChatRepoProvider);
    }

    public static ActiveChatSource activeChatRepo(ActiveChatStore activeChatStorage) {
        return Preconditions.checkNotNullFromProvides(ActiveChatRepoProvider.activeChatRepo(activeChatStorage));
    }
}
