/*
 * Factory for injection that builds a ChatInfoRepoImpl from three providers: chatStore supplies a
 * SuspendPaymentAction, flowSource a UserIdProvider, and scope a CoroutineScope. Each provider is
 * held as given and resolved only when get is called.
 */
package app.chat4;

import kotlinx.coroutines.CoroutineScope;

import inject.Factory;
import inject.Provider;

import app.chat7.UserIdProvider;
import app.events3.SuspendPaymentAction;

public final class ChatInfoRepoFactory implements Factory<ChatInfoRepoImpl> {
  public final Provider<SuspendPaymentAction> chatStore;

  public final Provider<UserIdProvider> flowSource;

  public final Provider<CoroutineScope> scope;

  public ChatInfoRepoFactory(Provider<SuspendPaymentAction> chatStore,
      Provider<UserIdProvider> flowSource, Provider<CoroutineScope> scope) {
    this.chatStore = chatStore;
    this.flowSource = flowSource;
    this.scope = scope;
  }

  @Override
  public ChatInfoRepoImpl get() {
    // Every call resolves each provider once, in the constructor's parameter order, and returns a
    // new repo. Callers that need one shared repo must keep it themselves.
    return newInstance(chatStore.get(), flowSource.get(), scope.get());
  }

  public static ChatInfoRepoFactory create(Provider<SuspendPaymentAction> chatStore,
      Provider<UserIdProvider> flowSource, Provider<CoroutineScope> scope) {
    return new ChatInfoRepoFactory(chatStore, flowSource, scope);
  }

  public static ChatInfoRepoImpl newInstance(SuspendPaymentAction chatStore,
      UserIdProvider flowSource, CoroutineScope scope) {
    return new ChatInfoRepoImpl(chatStore, flowSource, scope);
  }
}
