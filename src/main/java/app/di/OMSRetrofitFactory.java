package app.di;

import app.common2.JsonSerializer;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import rest.OmsRetrofit;
import transport.NetworkClient;

/**
 * Builds the OMS Retrofit wrapper from a JSON serializer and a network client through the network
 * module.
 */
public final class OMSRetrofitFactory implements Factory<OmsRetrofit> {
    public final NetworkModule networkModule;

    public final Provider<JsonSerializer> converterProvider;

    public final Provider<NetworkClient> clientProvider;

    public OMSRetrofitFactory(NetworkModule networkModule,
            Provider<JsonSerializer> converterProvider, Provider<NetworkClient> clientProvider) {
        this.networkModule = networkModule;
        this.converterProvider = converterProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public OmsRetrofit get() {
        // Serializer first, client second. The types differ, so a swap will not compile. Both are
        // resolved per call.
        return provideOMSRetrofit$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(
                networkModule,
                converterProvider.get(),
                clientProvider.get());
    }

    public static OMSRetrofitFactory create(NetworkModule networkModule,
            Provider<JsonSerializer> converterProvider, Provider<NetworkClient> clientProvider) {
        return new OMSRetrofitFactory(networkModule, converterProvider, clientProvider);
    }

    /**
     * The parameter is named okHttpClient, but its type is NetworkClient, and only that type is
     * required here.
     */
    public static OmsRetrofit provideOMSRetrofit$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(
            NetworkModule instance, JsonSerializer jsonSerializer, NetworkClient okHttpClient) {
        return Preconditions.checkNotNullFromProvides(instance.provideOMSRetrofit$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(jsonSerializer, okHttpClient));
    }
}
