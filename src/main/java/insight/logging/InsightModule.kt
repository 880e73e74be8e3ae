/*
 * Sets up the network stack that sends insight events, with each step's output passed to the next.
 * The logging interceptor goes into the OkHttpClient. Moshi, that client and the LogEndpoints then
 * go into provideInsightApi, which builds a Retrofit InsightApi. The module holds no state, and
 * every call builds new instances.
 */
package insight.logging

import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import converter.MoshiConverterFactory
import app.checkout.log.LogEndpoints
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.garvatro.components.insight.data.dto.EventData
import com.garvatro.components.interfaces.insight.EventType
import adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.Moshi
import api.InsightApi
import okhttp3.OkHttpClient
import okhttp3.Protocol
import java.util.concurrent.TimeUnit

class InsightModule {

    fun provideMoshi(): Moshi {
        // Moshi tries factories in the order they were added. Because the polymorphic factory
        // comes first, EventData is read and written through the "type" tag, which picks the log,
        // product or metric subtype, instead of through the reflective Kotlin adapter.
        return Moshi.Builder()
            .add(
                PolymorphicJsonAdapterFactory.of(EventData::class.java, "type")
                    .withSubtype(EventData.LogEvent::class.java, EventType.LOG.value)
                    .withSubtype(EventData.ProductEvent::class.java, EventType.PRODUCT_EVENT.value)
                    .withSubtype(EventData.MetricEvent::class.java, EventType.METRIC.value)
            )
            .add(KotlinJsonAdapterFactory())
            .build()
    }

    internal fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        // Level NONE leaves the interceptor in the chain but makes it log nothing.
        return HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }
    }

    internal fun provideOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        // Writes may take up to 50 seconds, while connect and read time out at 30. Only HTTP/1.1
        // is offered to servers.
        return OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(50, TimeUnit.SECONDS)
            .protocols(mutableListOf(Protocol.HTTP_1_1))
            .build()
    }

    internal fun provideInsightApi(
        moshi: Moshi,
        httpClient: OkHttpClient,
        environmentConfig: LogEndpoints
    ): InsightApi {
        // Every InsightApi path resolves against environmentConfig.logEndpoint as its base URL.
        return Retrofit.Builder()
            .baseUrl(environmentConfig.logEndpoint)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(httpClient)
            .build()
            .create(InsightApi::class.java)
    }
}
