/*
 * Obtains a ChatInfoStore by passing a resolved ChatInfoRepoImpl to AppModule.mutableChatInfoRepo;
 * the factory holds only the module and repoProvider. Each get() resolves repoProvider, calls the
 * module once and returns the result after checkNotNullFromProvides.
 */
package app.di;

import app.chat4.ChatInfoRepoImpl;
import app.chat4.ChatInfoStore;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MutableChatInfoRepoFactory implements Factory<ChatInfoStore> {
  public final AppModule module;

  public final Provider<ChatInfoRepoImpl> repoProvider;

  public MutableChatInfoRepoFactory(AppModule module, Provider<ChatInfoRepoImpl> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public ChatInfoStore get() {
    return mutableChatInfoRepo(module, repoProvider.get());
  }

  public static MutableChatInfoRepoFactory create(AppModule module,
      Provider<ChatInfoRepoImpl> repoProvider) {
    return new MutableChatInfoRepoFactory(module, repoProvider);
  }

  // Callers that already hold a ChatInfoRepoImpl can call this directly and skip the Provider.
  public static ChatInfoStore mutableChatInfoRepo(AppModule instance, ChatInfoRepoImpl repo) {
    return Preconditions.checkNotNullFromProvides(instance.mutableChatInfoRepo(repo));
  }
}
