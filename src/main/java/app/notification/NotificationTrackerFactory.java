/*
 * Builds a NotificationDispatcher from three collaborators: a PorterNotificationVendor, a
 * SendbirdPushNotificationHandler and a MoEngagePushNotificationVendor. The constructor keeps a
 * provider for each, get pulls one value from every provider, and newInstance passes them to the
 * dispatcher constructor in that same order. The factory holds no other state and caches nothing,
 * so each get yields a new dispatcher.
 */
package app.notification;

import app.moengage2.MoEngagePushNotificationVendor;
import app.notification.vendor.PorterNotificationVendor;
import app.notification3.SendbirdPushNotificationHandler;
import inject.Factory;
import inject.Provider;

public final class NotificationTrackerFactory implements Factory<NotificationDispatcher> {
   /**
    * Supplies the PorterNotificationVendor, which becomes the dispatcher's first constructor
    * argument.
    */
   public final Provider<PorterNotificationVendor> defaultNotificationVendorProvider;
   public final Provider<SendbirdPushNotificationHandler> sendbirdPushNotificationHandlerProvider;
   public final Provider<MoEngagePushNotificationVendor> moEngagePushNotificationVendorProvider;

   @Override
   public NotificationDispatcher get() {
      // Providers are called in field order: Porter, then Sendbird, then MoEngage. If one throws,
      // no dispatcher is built.
      return newInstance(this.defaultNotificationVendorProvider.get(), this.sendbirdPushNotificationHandlerProvider.get(), this.moEngagePushNotificationVendorProvider.get());
   }

   public NotificationTrackerFactory(Provider<PorterNotificationVendor> defaultNotificationVendorProvider, Provider<SendbirdPushNotificationHandler> sendbirdPushNotificationHandlerProvider, Provider<MoEngagePushNotificationVendor> moEngagePushNotificationVendorProvider) {
      this.defaultNotificationVendorProvider = defaultNotificationVendorProvider;
      this.sendbirdPushNotificationHandlerProvider = sendbirdPushNotificationHandlerProvider;
      this.moEngagePushNotificationVendorProvider = moEngagePushNotificationVendorProvider;
   }

   public static NotificationTrackerFactory create(Provider<PorterNotificationVendor> defaultNotificationVendorProvider, Provider<SendbirdPushNotificationHandler> sendbirdPushNotificationHandlerProvider, Provider<MoEngagePushNotificationVendor> moEngagePushNotificationVendorProvider) {
      return new NotificationTrackerFactory(defaultNotificationVendorProvider, sendbirdPushNotificationHandlerProvider, moEngagePushNotificationVendorProvider);
   }

   /**
    * Takes ready values instead of providers and maps them one to one onto the dispatcher's
    * constructor parameters.
    */
   public static NotificationDispatcher newInstance(PorterNotificationVendor defaultNotificationVendor, SendbirdPushNotificationHandler sendbirdPushNotificationHandler, MoEngagePushNotificationVendor moEngagePushNotificationVendor) {
      return new NotificationDispatcher(defaultNotificationVendor, sendbirdPushNotificationHandler, moEngagePushNotificationVendor);
   }
}
