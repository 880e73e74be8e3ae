/*
 * Retrofit callback that turns each response or failure into exactly one terminal signal on the
 * emitter behind ApiCall. A successful response with a body emits that body and then completes;
 * every other outcome ends in an error.
 */
package apicall

import android.util.Log
import app.resources.StringResourceIds
import retrofit2.Call as Call2
import retrofit2.Callback as Callback2
import retrofit2.Response as Response2
import com.zenrevan.android.customerapp.rest.Retrofit.NoConnectivityException
import com.zenrevan.android.customerapp.rest.Retrofit.PorterIOException
import com.zenrevan.android.customerapp.rest.Retrofit.ServerException
import io.reactivex.ObservableEmitter
import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException

class ResponseCallback(
    private val emitter: ObservableEmitter<Any>,
    private val apiCall: ApiCall<Any>
) : Callback2<Any?> {

    override fun onFailure(
        call: Call2<Any?>,
        t: Throwable
    ) {
        Log.e(ApiCall.TAG, "onFailure is called", t)
        // Connectivity failures keep their original type, which is the type toKMP maps to a
        // network exception.
        if (t is NoConnectivityException || t is UnknownHostException || t is ConnectException) {
            emitter.onError(t)
        } else if (t is IOException) {
            val connectivityException = PorterIOException(
                apiCall.appComponents.stringProvider.getString(StringResourceIds.no_network_response),
                t
            )
            emitter.onError(connectivityException)
        } else {
            emitter.onError(t)
        }
    }

    override fun onResponse(
        call: Call2<Any?>,
        response: Response2<Any?>
    ) {
        Log.i(ApiCall.TAG, "onResponse is called")
        // Retrofit treats only 2xx codes as successful. A 2xx response with a null body takes the
        // error branch just as an error status does, so a successful empty response never
        // completes normally.
        val successfulResponse = response.takeIf { it.isSuccessful }
        val responseBody = successfulResponse?.body()
        if (successfulResponse != null && responseBody != null) {
            emitter.onNext(responseBody)
            emitter.onComplete()
        } else {
            val e = ServerException(
                response,
                apiCall.appComponents.objectMapper,
                apiCall.appComponents.stringProvider.getString(StringResourceIds.no_network_response)
            )
            emitter.onError(e)
        }
    }
}
