/*
 * Produces the Retrofit instance for OMS by resolving a JsonSerializer and an OkHttpClient and
 * passing both to NetworkModule's OMS Retrofit method. get() resolves the two providers in that
 * order, and the static method forwards them and routes the result through
 * Preconditions.checkNotNullFromProvides.
 */
package app.di;

import app.common2.JsonSerializer;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import retrofit2.Retrofit;
import okhttp3.OkHttpClient;

public final class OMSRetrofitFactory implements Factory<Retrofit> {
    public final NetworkModule networkModule;

    /**
     * Supplies the JsonSerializer, resolved before the client on each get() call.
     */
    public final Provider<JsonSerializer> converterProvider;

    /**
     * Supplies the OkHttpClient; unlike the HttpClientProvider factories, the client here is
     * resolved in get() and handed over as a built instance.
     */
    public final Provider<OkHttpClient> clientProvider;

    public OMSRetrofitFactory(NetworkModule networkModule,
            Provider<JsonSerializer> converterProvider, Provider<OkHttpClient> clientProvider) {
        this.networkModule = networkModule;
        this.converterProvider = converterProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public Retrofit get() {
        return provideOMSRetrofit$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(
                networkModule,
                converterProvider.get(),
                clientProvider.get());
    }

    public static OMSRetrofitFactory create(NetworkModule networkModule,
            Provider<JsonSerializer> converterProvider, Provider<OkHttpClient> clientProvider) {
        return new OMSRetrofitFactory(networkModule, converterProvider, clientProvider);
    }

    public static Retrofit provideOMSRetrofit$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(
            NetworkModule instance, JsonSerializer jsonSerializer, OkHttpClient okHttpClient) {
        return Preconditions.checkNotNullFromProvides(instance.provideOMSRetrofit$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(jsonSerializer, okHttpClient));
    }
}
