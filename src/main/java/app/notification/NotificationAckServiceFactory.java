/*
 * Builds a NotificationAckApi by handing an HttpClientProvider from its provider to the
 * NotificationAckModule, and rejects a null result through Preconditions.checkNotNullFromProvides.
 */
package app.notification;

import app.util3.HttpClientProvider;
import notifications.NotificationAckApi;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class NotificationAckServiceFactory implements Factory<NotificationAckApi> {
   public final NotificationAckModule module;
   public final Provider<HttpClientProvider> dependencyProvider;

   @Override
   public NotificationAckApi get() {
      // Each get asks the provider for an HttpClientProvider value and the module for an API
      // object; nothing is cached here.
      return notificationAckService$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(this.module, this.dependencyProvider.get());
   }

   public NotificationAckServiceFactory(NotificationAckModule module, Provider<HttpClientProvider> dependencyProvider) {
      this.module = module;
      this.dependencyProvider = dependencyProvider;
   }

   public static NotificationAckServiceFactory create(NotificationAckModule module, Provider<HttpClientProvider> dependencyProvider) {
      return new NotificationAckServiceFactory(module, dependencyProvider);
   }

   /**
    * Static form used by get, where $this is the module whose method builds the API.
    */
   public static NotificationAckApi notificationAckService$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(NotificationAckModule $this, HttpClientProvider httpClientProvider) {
      return Preconditions.checkNotNullFromProvides($this.notificationAckService$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(httpClientProvider));
   }
}
