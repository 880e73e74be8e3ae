/*
 * Supplies an ActiveChatStore for injection. get takes an ActiveChatStoreImpl from the wrapped
 * provider and passes it to mutableActiveChatRepo, which delegates to ActiveChatRepoProvider and
 * refuses a null result. Its output type is the input that ActiveChatRepoProvider2 consumes.
 */
package app.chat.di;

import app.chat4.ActiveChatStore;
import app.chat4.ActiveChatStoreImpl;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class MutableChatRepoProvider implements Factory<ActiveChatStore> {
    public final Provider<ActiveChatStoreImpl> chatDataSourceProvider;

    public MutableChatRepoProvider(Provider<ActiveChatStoreImpl> chatDataSourceProvider) {
        this.chatDataSourceProvider = chatDataSourceProvider;
    }

    @Override
    public ActiveChatStore get() {
        // The inner provider is called again on every get; nothing is cached here.
        return mutableActiveChatRepo(this.chatDataSourceProvider.get());
    }

    public static MutableChatRepoProvider create(Provider<ActiveChatStoreImpl> chatDataSourceProvider) {
        return new MutableChatRepoProvider(chatDataSourceProvider);
    }

    public static ActiveChatStore mutableActiveChatRepo(ActiveChatStoreImpl activeChatStorageImpl) {
        return Preconditions.checkNotNullFromProvides(ActiveChatRepoProvider.mutableActiveChatRepo(activeChatStorageImpl));
    }
}
