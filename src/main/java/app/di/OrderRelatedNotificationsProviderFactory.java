/*
 * Supplies a PushNotificationBus from AppModule.orderRelatedNotificationsProvider with no other
 * inputs. get() calls the static method, which returns the module's result through
 * checkNotNullFromProvides. Nothing is stored, so every get() reaches the module.
 */
package app.di;

import app.notification4.PushNotificationBus;
import inject.Factory;
import inject.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderRelatedNotificationsProviderFactory implements Factory<PushNotificationBus> {
  public final AppModule module;

  public OrderRelatedNotificationsProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PushNotificationBus get() {
    return orderRelatedNotificationsProvider(module);
  }

  public static OrderRelatedNotificationsProviderFactory create(AppModule module) {
    return new OrderRelatedNotificationsProviderFactory(module);
  }

  public static PushNotificationBus orderRelatedNotificationsProvider(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.orderRelatedNotificationsProvider());
  }
}
