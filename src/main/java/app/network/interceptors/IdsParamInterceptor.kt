/*
 * Adds four session ids from SessionIds to outgoing requests. The ids are read again on every
 * call. A POST with a typed body gets them merged into its JSON object body, a GET gets them as
 * query parameters, and any other method passes through unchanged. Any failure while reading,
 * parsing or rewriting the body sends the original request instead.
 */
package app.network.interceptors

import app.common2.JsonSerializer
import com.fasterxml.jackson.databind.node.ObjectNode
import ids.SessionIds
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer

class IdsParamInterceptor(
    private val objectMapper: JsonSerializer,
    private val idsRepo: SessionIds
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        val idsParamsMap = mapOf(
            "installation_id" to idsRepo.installationId,
            "app_session_id" to idsRepo.appSessionId,
            "login_id" to idsRepo.loginId,
            "booking_session_id" to idsRepo.bookingId
        )

        // call chain.request once
        val request = chain.request()

        // Lowercasing the method lets "POST" and "post" take the same branch.
        val modRequest = when (request.method.lowercase()) {
            "post" -> {
                request.body?.let { body ->
                    body.contentType()?.let {
                        // The body is copied into a buffer and rebuilt; a JSON body that is not an
                        // object fails the ObjectNode cast and lands in getOrElse.
                        runCatching {
                            val bodyBuffer = Buffer()
                            body.writeTo(bodyBuffer)
                            bodyBuffer.readUtf8()
                        }.mapCatching { bodyValue ->
                            val modifiedJsonObj = objectMapper.toJsonNode(bodyValue) as ObjectNode
                            // put replaces any key of the same name already in the body.
                            idsParamsMap.forEach { (paramKey, paramValue) ->
                                modifiedJsonObj.put(paramKey, paramValue) // Add the new parameters
                            }
                            objectMapper.serializeToString(modifiedJsonObj)
                        }.map { modifiedJsonStr ->
                            val modifiedRequestBody = RequestBody.create(body.contentType(), modifiedJsonStr)
                            request.newBuilder().post(modifiedRequestBody).build()
                        }.getOrElse {
                            request
                        }
                    }
                } ?: run { request }
            }

            "get" -> {
                val modifiedUrl = request.url
                    .newBuilder().apply {
                        // addQueryParameter appends, so a URL that already carries one of these
                        // keys ends up with two values for it.
                        idsParamsMap.forEach { (key, value) ->
                            addQueryParameter(key, value)
                        }
                    }.build()
                request.newBuilder().url(modifiedUrl).build()
            }

            else -> request
        }

        return chain.proceed(modRequest)
    }
}
