/*
 * Supplies the OrderNotificationBus straight from AppModule.handleNotificationsProvider, which
 * takes no inputs, so the factory holds only the module.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import app.notification4.OrderNotificationBus;

public final class NotificationsProviderFactory implements Factory<OrderNotificationBus> {
  public final AppModule component;

  public NotificationsProviderFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public OrderNotificationBus get() {
    // This class stores nothing, so repeated get() calls return whatever the module returns on
    // each call.
    return handleNotificationsProvider(component);
  }

  public static NotificationsProviderFactory create(AppModule component) {
    return new NotificationsProviderFactory(component);
  }

  public static OrderNotificationBus handleNotificationsProvider(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.handleNotificationsProvider());
  }
}
