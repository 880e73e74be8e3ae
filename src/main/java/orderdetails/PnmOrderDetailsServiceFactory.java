/*
 * Builds the order repository by reading the gateway HTTP client from its provider and passing it
 * to the module's providesPnmOrderDetailsService. It throws if that method returns null.
 */
package orderdetails;

import app.util3.HttpClientProvider;
import orders.PnmOrderRepository;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class PnmOrderDetailsServiceFactory implements Factory<PnmOrderRepository> {
    public final Provider<HttpClientProvider> gatewayHttpClientProvider;

    @Override
    public PnmOrderRepository get() {
        // Reads the client on every call. In the component, a DoubleCheck wrapper makes this
        // happen only once.
        return providesPnmOrderDetailsService(this.gatewayHttpClientProvider.get());
    }

    public PnmOrderDetailsServiceFactory(Provider<HttpClientProvider> gatewayHttpClientProvider) {
        this.gatewayHttpClientProvider = gatewayHttpClientProvider;
    }

    public static PnmOrderDetailsServiceFactory create(Provider<HttpClientProvider> gatewayHttpClientProvider) {
        return new PnmOrderDetailsServiceFactory(gatewayHttpClientProvider);
    }

    public static PnmOrderRepository providesPnmOrderDetailsService(HttpClientProvider gatewayHttpClientProvider) {
        return Preconditions.checkNotNullFromProvides(PnmOrderDetailsBuilder.Module.providesPnmOrderDetailsService(gatewayHttpClientProvider));
    }
}
