/*
 * Maps a ConnectToSendbirdChat into the SuspendPaymentAction that the module's connectToChat
 * builds from it. The provider is read inside get(), not in the constructor, so creating the
 * factory touches no chat connection object; the static connectToChat makes the module call and
 * applies the Preconditions check.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.chat5.ConnectToSendbirdChat;
import app.events3.SuspendPaymentAction;

public final class ConnectToChatFactory implements Factory<SuspendPaymentAction> {
  public final AppModule module;

  public final Provider<ConnectToSendbirdChat> chatConnectionInputProvider;

  public ConnectToChatFactory(AppModule module,
      Provider<ConnectToSendbirdChat> chatConnectionInputProvider) {
    this.module = module;
    this.chatConnectionInputProvider = chatConnectionInputProvider;
  }

  @Override
  public SuspendPaymentAction get() {
    return connectToChat(module, chatConnectionInputProvider.get());
  }

  public static ConnectToChatFactory create(AppModule module,
      Provider<ConnectToSendbirdChat> chatConnectionInputProvider) {
    return new ConnectToChatFactory(module, chatConnectionInputProvider);
  }

  /**
   * Usable directly when a ConnectToSendbirdChat instance already exists.
   */
  public static SuspendPaymentAction connectToChat(AppModule instance,
      ConnectToSendbirdChat chatConnectionInput) {
    return Preconditions.checkNotNullFromProvides(instance.connectToChat(chatConnectionInput));
  }
}
