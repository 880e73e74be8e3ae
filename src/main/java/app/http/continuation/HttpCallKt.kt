/*
 * Runs Ktor HTTP calls on the IO dispatcher inside a tracing span, decodes each response into a
 * success value with deserializeV3, and turns every failure into one of the commons exception
 * types. The per-verb extensions give httpCall two things: a configured builder used only to name
 * and trace the span, and a lambda that builds and executes a separate request. On failure,
 * httpCall logs the error, records it on the span through logFailure and rethrows it through
 * mapException. The span is ended whether the call succeeds or fails.
 */
package app.http.continuation

import `in`.porter.kmputils.commons.data.exceptions.DomainException
import `in`.porter.kmputils.commons.data.exceptions.NetworkException
import `in`.porter.kmputils.commons.data.exceptions.ParsingException
import `in`.porter.kmputils.commons.data.exceptions.ServerException
import `in`.porter.kmputils.commons.data.exceptions.TooManyRequestsException
import `in`.porter.kmputils.commons.data.exceptions.UnauthorizedException
import `in`.porter.kmputils.commons.data.exceptions.UnknownException
import app.coroutines.DispatcherProvider
import app.logger2.logger
import app.network.NetworkLogging
import app.network.http.deserializeV3
import io.opentracing.Span as TraceSpan
import app.tracing4.PorterNetworkTracer as NetworkTracer
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import kotlinx.serialization.serializer

/**
 * The config lambda runs twice per call: once on the builder handed to httpCall for tracing and
 * once on the builder actually executed. Its effects must therefore be repeatable.
 */
suspend fun <Success, Failure : Exception> HttpClient.get(json: kotlinx.serialization.json.Json,deserializerSuccess: kotlinx.serialization.DeserializationStrategy<Success>,deserializerFailure: kotlinx.serialization.DeserializationStrategy<Failure>?,  config: HttpRequestBuilder.() -> Unit): Success {
    return httpCall(json,deserializerSuccess,deserializerFailure, method = HttpMethod.Get, builder = HttpRequestBuilder().apply(config)) {
        val onCall = HttpRequestBuilder()
        onCall.apply(config)
        // The method is set after config, so this function's verb overrides any method that config
        // assigns.
        onCall.apply { method = HttpMethod.Get }
        HttpStatement(onCall, this@get).execute()
    }
}

suspend fun <Success, Failure : Exception> HttpClient.post(json: kotlinx.serialization.json.Json,deserializerSuccess: kotlinx.serialization.DeserializationStrategy<Success>,deserializerFailure: kotlinx.serialization.DeserializationStrategy<Failure>?, config: HttpRequestBuilder.() -> Unit): Success {
    return httpCall(json,deserializerSuccess,deserializerFailure, method = HttpMethod.Post, builder =  HttpRequestBuilder().apply(config)) {
        val onCall = HttpRequestBuilder()
        onCall.apply(config)
        onCall.apply { method = HttpMethod.Post }
        HttpStatement(onCall, this@post).execute()
    }
}

/**
 * Follows the same two-builder pattern as get, with PUT forced after config.
 */
suspend fun <Success, Failure : Exception> HttpClient.put(json: kotlinx.serialization.json.Json,deserializerSuccess: kotlinx.serialization.DeserializationStrategy<Success>,deserializerFailure: kotlinx.serialization.DeserializationStrategy<Failure>?, config: HttpRequestBuilder.() -> Unit): Success {
    return httpCall(json,deserializerSuccess,deserializerFailure, method = HttpMethod.Put, builder =  HttpRequestBuilder().apply(config)) {
        val onCall = HttpRequestBuilder()
        onCall.apply(config)
        onCall.apply { method = HttpMethod.Put }
        HttpStatement(onCall, this@put).execute()
    }
}

suspend fun <Success, Failure : Exception> HttpClient.patch(json: kotlinx.serialization.json.Json,deserializerSuccess: kotlinx.serialization.DeserializationStrategy<Success>,deserializerFailure: kotlinx.serialization.DeserializationStrategy<Failure>?, config: HttpRequestBuilder.() -> Unit): Success {
    return httpCall(json,deserializerSuccess,deserializerFailure, method = HttpMethod.Patch, builder =  HttpRequestBuilder().apply(config)) {
        val onCall = HttpRequestBuilder()
        onCall.apply(config)
        onCall.apply { method = HttpMethod.Patch }
        HttpStatement(onCall, this@patch).execute()
    }
}

/**
 * The same calls with the serializers taken from the type arguments.
 */
suspend inline fun <reified Success, reified Failure : Exception> HttpClient.get(json: kotlinx.serialization.json.Json, noinline config: HttpRequestBuilder.() -> Unit): Success =
    get(json, serializer<Success>(), serializer<Failure>(), config)

/**
 * Reified counterpart for POST. The failure serializer is always supplied here, never null.
 */
suspend inline fun <reified Success, reified Failure : Exception> HttpClient.post(json: kotlinx.serialization.json.Json, noinline config: HttpRequestBuilder.() -> Unit): Success =
    post(json, serializer<Success>(), serializer<Failure>(), config)

suspend fun <Success, Failure : Exception> httpCall(
    json: kotlinx.serialization.json.Json,
    deserializerSuccess: kotlinx.serialization.DeserializationStrategy<Success>,
    deserializerFailure: kotlinx.serialization.DeserializationStrategy<Failure>?,
    method: HttpMethod,
    builder: HttpRequestBuilder,
    block: suspend () -> HttpResponse
): Success = withContext(DispatcherProvider.ioDispatcher) {
    // Joins the verb with the non-empty path segments, leaving out the host and query. For
    // example, GET on /v1/orders/ gives "GET-v1/orders".
    val spanName ="${method.value}-${builder.url.pathSegments.filter { it.isNotEmpty() }.joinToString("/")}"
    // The span may be null, and every later use goes through ?.let, so the call still proceeds
    // without tracing.
    val span = NetworkTracer.buildAndStartSpan(spanName,builder,method)
    try {
        val httpResponse = block.invoke()
        // The response is recorded on the span before decoding, so its status reaches the trace
        // even if deserialization then throws.
        span?.let { NetworkTracer.updateSpanWithResponse(it,httpResponse) }

        // A decoding failure thrown here reaches the same catch as a transport failure.
        val deserialized = httpResponse.deserializeV3(json, deserializerSuccess, deserializerFailure)
        deserialized
    } catch (e: Exception) {
        logger(NetworkLogging).error(e, message = { "Http call failed" }, tag = "HttpCallV4")
        logFailure(span,e)
        // mapException returns Nothing, so this branch always throws. The block's only possible
        // result is the decoded success value.
        mapException(builder.url.toString(), e)
    }
    finally {
        // Runs after both success and rethrow, so the span is ended exactly once per call.
        span?.let {
            NetworkTracer.endSpan(it,spanName)
        }
    }
}

suspend fun logFailure(span: TraceSpan?,e: Exception) {
    if(span==null) return
    // Branches are tested in order and the first matching type wins. The boolean is false for
    // domain, unauthorized and cancellation cases and true for the rest. Fixed codes stand in
    // where the exception carries no status code.
    when (e) {
        is IOException -> NetworkTracer.logError(span,e,573,true)
        is DomainException-> NetworkTracer.logError(span,e.cause, e.statusCode,false)
        is UnauthorizedException -> NetworkTracer.logError(span,e,e.statusCode,false)
        is ServerException -> NetworkTracer.logError(span,e,e.statusCode,true)
        is ParsingException -> NetworkTracer.logError(span,e,e.statusCode ,true)
        is TooManyRequestsException -> NetworkTracer.logError(span,e,e.statusCode,true)
        is UnknownException -> {
            val cause = e.cause
            // A cancellation can arrive wrapped, so the cause is checked too. A match is recorded
            // with a fixed code and a false flag instead of the error's own status.
            if (e is CancellationException || cause is CancellationException ) {
                // Coroutine was cancelled
                NetworkTracer.logError(span,e,471,false)
            } else {
                // A null statusCode falls back to the fixed code. For example,
                // UnknownException(statusCode = 503) records 503 with the flag true.
                NetworkTracer.logError(span,e,e.statusCode ?: 574,true)
            }
        }
        else -> {
            val cause = e.cause
            if (e is CancellationException ||  cause is CancellationException ) {
                // Coroutine was cancelled
                NetworkTracer.logError(span,e,471,false)
            } else {
                NetworkTracer.logError(span,e,574,true)
            }
        }
    }
}

fun mapException(url: String, e: Exception): Nothing {
    // A DomainException is unwrapped and its cause thrown. The other typed exceptions pass through
    // unchanged. IOException is wrapped with the request URL, and any other exception becomes an
    // UnknownException.
    when (e) {
        is DomainException -> throw e.cause
        is ParsingException, is ServerException, is UnauthorizedException, is UnknownException, is TooManyRequestsException -> throw e
        is IOException -> throw NetworkException(e, url)
        else -> {
            throw UnknownException(e)
        }
    }
}
