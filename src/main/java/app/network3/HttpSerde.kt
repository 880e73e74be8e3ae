/*
 * Converts Ktor responses to and from JSON. deserialize maps a response to Either2 by status range
 * and by a type field in the body, and throws ParsingException, ServerException or
 * UnknownException otherwise. httpSerialize encodes a value as application/json TextContent.
 */
package app.network3

import `in`.porter.kmputils.commons.data.exceptions.ParsingException
import `in`.porter.kmputils.commons.data.exceptions.ServerException
import `in`.porter.kmputils.commons.data.exceptions.UnknownException
import app.fileshare.result.Either2
import app.logging.ApiLoggerImpl
import http.HttpResponseRanges as HttpStatusRanges
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal suspend fun <Success, Failure> HttpResponse.deserialize(
    json: Json,
    successDeserializationStrategy: DeserializationStrategy<Success>,
    failureDeserializationStrategy: DeserializationStrategy<Failure>,
): Either2<Failure, Success> {
    val statusCode = status.value
    // The body is read once as text and reused for the type check, the decode and every exception.
    val body = bodyAsText()
    val url = call.request.url.toString()
    // A status that falls in neither range throws UnknownException carrying the url, status and
    // body.
    return when (statusCode) {
        in HttpStatusRanges.RESPONSE_2XX_RANGE -> {
            try {
                // The "type" field of the body decides which strategy decodes it
                val type = json.decodeFromString<JsonElement>(body).jsonObject["type"]?.jsonPrimitive?.content
                // A 2xx response can still yield Left when type is failure. A missing or any other
                // type throws here and is turned into ParsingException below.
                when (type) {
                    "failure" -> Either2.Left(json.decodeFromString(failureDeserializationStrategy, body))
                    "success" -> Either2.Right(json.decodeFromString(successDeserializationStrategy, body))
                    else -> throw IllegalArgumentException("Unhandled type $type")
                }
            } catch (e: Exception) {
                // Every failure in the 2xx branch is logged with its url and rethrown as
                // ParsingException with the status, raw body and cause. This includes a body that
                // is not a JSON object.
                val msg = "message: ${e.message}, url: $url"

                ApiLoggerImpl.logger.error(
                    message = { msg },
                    tag = "HttpSerde",
                )

                throw ParsingException(statusCode, body, e, msg)
            }
        }
        in HttpStatusRanges.RESPONSE_5XX_RANGE -> {
            throw ServerException(url, statusCode, body)
        }
        else -> {
            throw UnknownException(url, statusCode, body)
        }
    }
}

internal inline fun <T> T.httpSerialize(
    json: Json,
    strategy: SerializationStrategy<T>
): TextContent {
    return TextContent(
        text = json.encodeToString(strategy, this),
        contentType = ContentType.Application.Json
    )
}

/**
 * The same encoding called with the value as the first argument, as the request builders call it.
 */
@JvmName("httpSerializeValue")
internal fun <T> httpSerialize(value: T, json: Json, strategy: SerializationStrategy<T>): TextContent =
    value.httpSerialize(json, strategy)
