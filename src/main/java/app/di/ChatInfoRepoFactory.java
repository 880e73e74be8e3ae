/*
 * Turns a ChatInfoStore into a ChatInfoReader by way of the module's chatInfoRepo. Its get() reads
 * the provider and defers to the static chatInfoRepo, which returns the module's result after
 * Preconditions.checkNotNullFromProvides.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.chat4.ChatInfoReader;
import app.chat4.ChatInfoStore;

public final class ChatInfoRepoFactory implements Factory<ChatInfoReader> {
  public final AppModule module;

  public final Provider<ChatInfoStore> chatInfoInputProvider;

  public ChatInfoRepoFactory(AppModule module,
      Provider<ChatInfoStore> chatInfoInputProvider) {
    this.module = module;
    this.chatInfoInputProvider = chatInfoInputProvider;
  }

  @Override
  public ChatInfoReader get() {
    // No instance is kept, so each call yields whatever the module returns for a freshly provided
    // store.
    return chatInfoRepo(module, chatInfoInputProvider.get());
  }

  public static ChatInfoRepoFactory create(AppModule module,
      Provider<ChatInfoStore> chatInfoInputProvider) {
    return new ChatInfoRepoFactory(module, chatInfoInputProvider);
  }

  public static ChatInfoReader chatInfoRepo(AppModule instance,
      ChatInfoStore chatInfoInput) {
    return Preconditions.checkNotNullFromProvides(instance.chatInfoRepo(chatInfoInput));
  }
}
