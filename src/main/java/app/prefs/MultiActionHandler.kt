/*
 * Dispatches one of nine numbered modes or a fallback, each casting first, second and the
 * invocation target to the types its branch needs. Most branches perform a side effect and return
 * Unit. Mode 1 returns a Single that either retries reverse geocoding through the API or re-raises
 * the error, and mode 7 returns the model converted with toDM. Each mode must be paired with
 * matching argument types, or the casts throw ClassCastException.
 */
package app.prefs

import android.content.SharedPreferences
import app.fenrazo.FenraZoRepoImpl
import io.reactivex.functions.Consumer as ValueConsumer
import app.events4.EventDataSourceImpl
import app.network2.NetworkClientConfig
import app.network2.OkHttpClientProvider
import app.networking.setCustomConfiguration
import app.places.PlacesService
import app.requestpaths.RequestPathBlock
import com.uber.autodispose.ObservableScoper
import com.uber.autodispose.ObservableSubscribeProxy as ScopedObservable
import com.zenrevan.android.customerapp.instrumentation.places.FusedPlacesServiceImpl
import com.zenrevan.android.customerapp.instrumentation.places.GooglePlacesService
import com.zenrevan.android.customerapp.instrumentation.places.PlacesServiceException
import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor
import com.zenrevan.android.customerapp.model.PorterLocation
import hosts.BackendOverride
import hosts.HostResolver
import `in`.porter.customerapp.shared.loggedin.fenrazo.models.FenraZoAM
import `in`.porter.customerapp.shared.model.PorterLocation as SharedPorterLocation
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.reactivex.Observable
import io.reactivex.Single
import java.io.IOException
import okhttp3.OkHttpClient

class MultiActionHandler(val mode: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {

    override fun invoke(target: Any?): Any? {
        when (mode) {
            0 -> {
                (target as SharedPreferences.Editor).putString(first as String?, second as String?)
                return Unit
            }
            1 -> {
                // NoResultsException and TimeoutException always fall back; an IOException falls
                // back only when its message contains one of four substrings, compared
                // case-insensitively, and a null message counts as no match.
                val throwable = target as Throwable
                (first as FusedPlacesServiceImpl).let {
                    // Transient places failures fall back to the API; anything else is passed on.
                    return if ((throwable is PlacesServiceException.NoResultsException) ||
                        (throwable is PlacesServiceException.TimeoutException) ||
                        (throwable is IOException) && (throwable.message?.let { message ->
                            message.contains("Service not Available", true) ||
                                message.contains("grpc failed", true) ||
                                message.contains("DEADLINE_EXCEEDED", true) ||
                                message.contains("Waited 5 seconds", true)
                        } == true)
                    ) {
                        it.reverseGeoCodeFromApi(second as PorterLocation)
                    } else {
                        // Re-emitting the original throwable leaves the error type unchanged
                        // downstream, so an IllegalStateException reaches the subscriber as it
                        // was.
                        Single.error<PlacesService.ReverseGeocodeResult>(throwable)
                    }
                }
            }
            2 -> {
                // Mode 2 only logs the failure as served by GOOGLE, then returns Unit.
                val throwable = target as Throwable
                (first as GooglePlacesService).analytics.logReverseGeocodeFailure(
                    location = second as PorterLocation,
                    servedBy = "GOOGLE",
                    exception = throwable
                )
                return Unit
            }
            3 -> {
                (first as LoggedInInteractor).locationUpdates.tryEmit(second as PorterLocation)
                return Unit
            }
            4 -> {
                // Mode 4 merges every observable in first into one stream, binds it to the passed
                // scoper so the subscription ends with that scope, and hands each item to the
                // consumer in second.
                val cls = target as ObservableScoper<Any?>
                (Observable.merge(first as ArrayList<Observable<Any?>>).to(cls) as ScopedObservable<Any?>)
                    .subscribe(second as ValueConsumer<Any?>)
                return Unit
            }
            5 -> {
                (target as OkHttpConfig).let {
                    // Mode 5 replaces the engine's client with one built from a fresh builder,
                    // configured with the given config and the provider's interceptor, analytics
                    // and coroutine context.
                    val okHttpClientProvider = first as OkHttpClientProvider
                    okHttpClientProvider.let { client ->
                        it.preconfigured = setCustomConfiguration(
                            OkHttpClient.Builder(),
                            second as NetworkClientConfig,
                            client.interceptor,
                            client.analytics,
                            client.coroutineContext
                        ).build()
                    }
                }
                return Unit
            }
            6 -> {
                val uRLBuilder = target as URLBuilder
                // Every URL is forced to HTTPS, and the host comes from resolving the given host
                // type; the porter.backend setting, when set, gives scheme and port as well.
                uRLBuilder.protocol = URLProtocol.HTTPS
                uRLBuilder.host = (first as HostResolver).invoke(second as HostResolver.HostType)
                // Runs last, so whatever it sets is not overwritten by the two assignments above.
                BackendOverride.applyTo(uRLBuilder)
                return Unit
            }
            7 -> {
                // Mode 7 caches the model under the id in first only when that id is non-null; the
                // toDM conversion happens either way.
                val fenraZoAM = target as FenraZoAM
                (first as Int?)?.let {
                    (second as FenraZoRepoImpl).placesCache.cacheFenraZo(it, fenraZoAM)
                }
                return fenraZoAM.toDM()
            }
            8 -> {
                (target as HttpRequestBuilder).let {
                    // Mode 8 uses path selector 17 on the gateway host; Ktor skips a parameter
                    // whose value is null, so a null location sends neither lat nor long.
                    it.url(RequestPathBlock(17))
                    it.header("host_type", HostResolver.HostType.CUSTOMERAPP_GATEWAY.type)
                    it.parameter("geo_region_id", first as Int?)
                    val porterLocation = second as SharedPorterLocation?
                    it.parameter("lat", porterLocation?.lat)
                    it.parameter("long", porterLocation?.lng)
                }
                return Unit
            }
            else -> {
                // The fallback deletes the whole range between the smallest and largest value, so
                // second = [30, 10, 20] gives bounds 10 and 30; an empty list makes min throw
                // NoSuchElementException.
                val ids = second as List<Long>
                (first as EventDataSourceImpl).eventQueries.deleteEvents(
                    _min_time = ids.min(),
                    _max_time = ids.max()
                )
                return Unit
            }
        }
    }
}
