// Stands in for the entry point of the Google Places SDK (com.google.android.libraries.places:places), whose
// servers can't be reached here. Its client answers findAutocompletePredictions from the place autocomplete of the
// server the porter.backend setting names (the local backend stand-in, in the shape of Google's web service); without
// that setting, or for the SDK's other calls, which the app does not make, the task fails. The model and request types
// are the SDK's own.
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import java.lang.reflect.Proxy
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.Locale
import java.util.concurrent.Executors
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class Places private constructor() {
    companion object {
        private var apiKey: String? = null
        private val executor = Executors.newCachedThreadPool { Thread(it, "places-stand-in").apply { isDaemon = true } }

        @JvmStatic
        @Synchronized
        fun initializeWithNewPlacesApiEnabled(context: Context, apiKey: String, locale: Locale?) {
            require(apiKey.isNotEmpty()) { "API Key must not be empty." }
            this.apiKey = apiKey
        }

        @JvmStatic
        @Synchronized
        fun createClient(context: Context): PlacesClient {
            val key = checkNotNull(apiKey) { "Places must be initialized first." }
            return Proxy.newProxyInstance(PlacesClient::class.java.classLoader, arrayOf(PlacesClient::class.java)) { proxy, method, args ->
                when (method.name) {
                    "findAutocompletePredictions" -> autocomplete(args[0] as FindAutocompletePredictionsRequest, key)
                    "equals" -> proxy === args?.get(0)
                    "hashCode" -> System.identityHashCode(proxy)
                    "toString" -> "PlacesClient(stand-in)"
                    else -> if (method.returnType == Task::class.java) {
                        Tasks.forException<Any>(ApiException(Status(CommonStatusCodes.API_NOT_CONNECTED, "${method.name} is not served here")))
                    } else null
                }
            } as PlacesClient
        }

        private fun autocomplete(request: FindAutocompletePredictionsRequest, key: String): Task<FindAutocompletePredictionsResponse> {
            val result = TaskCompletionSource<FindAutocompletePredictionsResponse>()
            executor.execute {
                try {
                    result.setResult(FindAutocompletePredictionsResponse.newInstance(predictions(request.query, key)))
                } catch (e: ApiException) {
                    result.setException(e)
                } catch (e: Exception) {
                    result.setException(ApiException(Status(CommonStatusCodes.NETWORK_ERROR, e.message)))
                }
            }
            return result.task
        }

        /** Google's place autocomplete web service at the porter.backend server: OK with predictions, or ZERO_RESULTS. */
        private fun predictions(query: String, key: String): List<AutocompletePrediction> {
            val server = System.getProperty("porter.backend")?.takeIf { it.isNotBlank() }
                ?: throw ApiException(Status(CommonStatusCodes.NETWORK_ERROR, "No places server"))
            val url = URL("${server.trimEnd('/')}/maps/api/place/autocomplete/json?input=${URLEncoder.encode(query, "UTF-8")}&key=${URLEncoder.encode(key, "UTF-8")}")
            val connection = url.openConnection() as HttpURLConnection
            val body = try {
                connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
            } finally {
                connection.disconnect()
            }
            val answer = Json.parseToJsonElement(body).jsonObject
            return when (val status = answer["status"]?.jsonPrimitive?.content) {
                "OK" -> answer["predictions"]!!.jsonArray.map { it.jsonObject.toPrediction() }
                "ZERO_RESULTS" -> emptyList()
                else -> throw ApiException(Status(CommonStatusCodes.ERROR, "$status: ${answer["error_message"]?.jsonPrimitive?.content}"))
            }
        }

        private fun JsonObject.toPrediction(): AutocompletePrediction {
            val formatting = this["structured_formatting"]!!.jsonObject
            return AutocompletePrediction.builder(this["place_id"]!!.jsonPrimitive.content)
                .setPrimaryText(formatting["main_text"]!!.jsonPrimitive.content)
                .setSecondaryText(formatting["secondary_text"]?.jsonPrimitive?.content ?: "")
                .setFullText(this["description"]!!.jsonPrimitive.content)
                .build()
        }
    }
}
