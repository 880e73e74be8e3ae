/*
 * Adapts the app's SendbirdPushNotificationHandler into the Sendbird SDK's SendbirdPushHandler
 * type. get() fetches the handler from its provider, and AppModule.sendbirdPushHandler returns the
 * value bound to the SDK type.
 */
package app.di;

import app.notification3.SendbirdPushNotificationHandler;
import com.sendbird.android.push.SendbirdPushHandler;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class SendbirdPushHandlerFactory implements Factory<SendbirdPushHandler> {
  public final AppModule module;

  /**
   * This field is set once in the constructor and read only inside get(). The handler is therefore
   * not requested until a SendbirdPushHandler is.
   */
  public final Provider<SendbirdPushNotificationHandler> sendbirdPushNotificationHandlerProvider;

  public SendbirdPushHandlerFactory(
      AppModule module,
      Provider<SendbirdPushNotificationHandler> sendbirdPushNotificationHandlerProvider) {
    this.module = module;
    this.sendbirdPushNotificationHandlerProvider = sendbirdPushNotificationHandlerProvider;
  }

  @Override
  public SendbirdPushHandler get() {
    return sendbirdPushHandler(module, sendbirdPushNotificationHandlerProvider.get());
  }

  public static SendbirdPushHandlerFactory create(
      AppModule module,
      Provider<SendbirdPushNotificationHandler> sendbirdPushNotificationHandlerProvider) {
    return new SendbirdPushHandlerFactory(module, sendbirdPushNotificationHandlerProvider);
  }

  public static SendbirdPushHandler sendbirdPushHandler(
      AppModule instance, SendbirdPushNotificationHandler handler) {
    return Preconditions.checkNotNullFromProvides(instance.sendbirdPushHandler(handler));
  }
}
