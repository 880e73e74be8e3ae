/*
 * Builds a NetworkInfoReporter from a GetNetworkInfoUseCase and a NetworkInfoAnalytics, each drawn
 * from a stored Provider. create only wraps the providers. Each get() call resolves both in order
 * and passes them to newInstance, which constructs a new reporter per call.
 */
package app.network;

import inject.Factory;
import inject.Provider;

public final class AwarenessPresenterFactory implements Factory<NetworkInfoReporter> {
    public final Provider<network4.GetNetworkInfoUseCase> sessionProvider;
    public final Provider<NetworkInfoAnalytics> awarenessProvider;

    public AwarenessPresenterFactory(Provider<network4.GetNetworkInfoUseCase> sessionProvider, Provider<NetworkInfoAnalytics> awarenessProvider) {
        this.sessionProvider = sessionProvider;
        this.awarenessProvider = awarenessProvider;
    }

    @Override
    public NetworkInfoReporter get() {
        // sessionProvider supplies the use case and awarenessProvider the analytics, matching
        // newInstance's parameter order.
        return newInstance(this.sessionProvider.get(), this.awarenessProvider.get());
    }

    public static AwarenessPresenterFactory create(Provider<network4.GetNetworkInfoUseCase> sessionProvider, Provider<NetworkInfoAnalytics> awarenessProvider) {
        return new AwarenessPresenterFactory(sessionProvider, awarenessProvider);
    }

    public static NetworkInfoReporter newInstance(network4.GetNetworkInfoUseCase networkInfoUseCase, NetworkInfoAnalytics networkInfoAnalytics) {
        return new NetworkInfoReporter(networkInfoUseCase, networkInfoAnalytics);
    }
}
