package app.truecaller;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import app.gsonconverter.GsonConverterFactory;

/**
 * Factory class to abstract the process of creating an ApiService
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class TrueApiClientFactory {

    /**
     * @param baseUrl    - baseUrl to use for the service
     * @param clazz      - API spec class
     * @param variant    - value of the sdkVariant header
     * @param apiVersion - value of the sdkVariantVersion header
     * @param <T>        the generic api type
     */
    public static <T> T createService(@NonNull String baseUrl, @NonNull final Class<T> clazz, String variant, String apiVersion) {
        // Retrofit requires the baseUrl to end with a slash; relative paths such as "profile"
        // resolve against it.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create());

        // Each call creates a separate client whose only interceptor adds the sdk headers.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

        clientBuilder.addInterceptor(new SdkHeaderInterceptor(variant, apiVersion));

        builder.client(clientBuilder.build());

        return builder.build().create(clazz);
    }
}
