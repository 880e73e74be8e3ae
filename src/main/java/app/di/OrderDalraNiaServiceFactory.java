/*
 * Supplies an OrderNotificationEventTracker that AppModule builds from an HttpClientProvider,
 * through the module method the static helper calls. get() reads the HttpClientProvider from its
 * provider on each call, passes it to that helper, and returns the module's result after
 * checkNotNullFromProvides.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.util3.HttpClientProvider;
import fcm.tracking.OrderNotificationEventTracker;

public final class OrderDalraNiaServiceFactory implements Factory<OrderNotificationEventTracker> {
    public final AppModule module;
    /**
     * The same HttpClientProvider type also feeds DownloadingManagerFactory; whether both receive
     * one instance is decided by the providers given to each create.
     */
    public final Provider<HttpClientProvider> serviceProvider;

    public OrderDalraNiaServiceFactory(AppModule module, Provider<HttpClientProvider> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public OrderNotificationEventTracker get() {
        return provideOrderDalraNiaService$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(module, serviceProvider.get());
    }

    public static OrderDalraNiaServiceFactory create(AppModule module, Provider<HttpClientProvider> serviceProvider) {
        return new OrderDalraNiaServiceFactory(module, serviceProvider);
    }

    public static OrderNotificationEventTracker provideOrderDalraNiaService$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(AppModule instance, HttpClientProvider serviceProvider) {
        return Preconditions.checkNotNullFromProvides(instance.provideOrderDalraNiaService$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(serviceProvider));
    }
}
