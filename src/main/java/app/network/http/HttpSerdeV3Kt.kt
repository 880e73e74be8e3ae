/*
 * Converts between Kotlin values and HTTP bodies with kotlinx.serialization. Requests are encoded
 * as JSON text content, and responses are decoded according to their status code. deserializeV3
 * returns the decoded value only for 2xx and throws a typed exception for every other status,
 * which httpCallV3 rethrows as is. Decoding failures are logged with the request URL before being
 * raised as parsing errors.
 */
package app.network.http

import app.network.http.HttpStatusRanges.RESPONSE_2XX_RANGE
import app.network.http.HttpStatusRanges.RESPONSE_4XX_RANGE
import app.network.http.HttpStatusRanges.RESPONSE_5XX_RANGE
import `in`.porter.kmputils.commons.data.exceptions.DomainException
import `in`.porter.kmputils.commons.data.exceptions.ParsingException
import `in`.porter.kmputils.commons.data.exceptions.ServerException
import `in`.porter.kmputils.commons.data.exceptions.TooManyRequestsException
import `in`.porter.kmputils.commons.data.exceptions.UnauthorizedException
import `in`.porter.kmputils.commons.data.exceptions.UnknownException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.TextContent
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import app.logging6.AppLogger

suspend fun <Success, Failure : Exception> HttpResponse.deserializeV3(
  json: Json,
  successSerializer: DeserializationStrategy<Success>,
  failureSerializer: DeserializationStrategy<Failure>?,
): Success {
  // The body is read once, up front, so that every branch, including the error ones, can attach
  // the raw text.
  val string: String = bodyAsText()
  val url = call.request.url.toString()
  val statusCode = status.value

  // Branches match from top to bottom, so the exact 401 and 429 cases win over any range that also
  // contains them; a 429, for example, becomes TooManyRequestsException rather than a domain
  // error.
  return when (statusCode) {
    in RESPONSE_2XX_RANGE -> {
      try {
        json.decodeFromString(successSerializer, string)
      } catch (cause: Exception) {
        // The message carries the request URL so the log entry and the exception point to the
        // failing endpoint.
        val message =
          "message: ${cause.message}" +
              ", url: $url"

        AppLogger.logger.error(throwable = cause, message = { message }, tag = "HttpSerdeV3")
        throw ParsingException(
          statusCode = statusCode,
          text = string,
          cause = cause,
          messageWithUrl = message,
        )
      }
    }

    HttpStatusCode.Unauthorized.value -> {
      throw UnauthorizedException(
        url = url,
        statusCode = statusCode,
      )
    }

    HttpStatusCode.TooManyRequests.value -> {
      throw TooManyRequestsException(
        url = url,
        statusCode = statusCode,
      )
    }

    in RESPONSE_4XX_RANGE -> {
      // The decoded failure body is wrapped as a DomainException together with the status. If that
      // decoding fails, a ParsingException carrying the status and raw text is thrown instead.
      throw if (failureSerializer != null) {
        try {
          DomainException(
            json.decodeFromString(failureSerializer, string),
            statusCode,
          )
        } catch (cause: Exception) {
          val message =
            "message: ${cause.message}" +
                ", url: $url"

          AppLogger.logger.error(cause, message = { message }, tag = "HttpSerdeV3")

          ParsingException(
            statusCode = statusCode,
            text = string,
            cause = cause,
            messageWithUrl = message,
          )
        }
      } else {
        // Without a failure serializer a 4xx response is reported as unknown
        UnknownException(
          url = url,
          statusCode = statusCode,
          text = string,
        )
      }
    }

    in RESPONSE_5XX_RANGE -> {
      // Server errors are never decoded; the raw text is attached as it is.
      throw ServerException(
        url = url,
        statusCode = statusCode,
        text = string,
      )
    }

    else -> {
      // Covers any status that none of the branches above matched, such as one outside all three
      // ranges.
      throw UnknownException(
        url = url,
        statusCode = statusCode,
        text = string,
      )
    }
  }
}

/**
 * Encodes the receiver with the given strategy and marks the body as application/json for use as a
 * request payload.
 */
fun <T : Any> T.httpSerializeV3(
  json: Json,
  strategy: SerializationStrategy<T>,
): TextContent {
  return TextContent(
    json.encodeToString(strategy, this),
    ContentType.Application.Json,
  )
}

/**
 * The same encoding called with the value as the first argument, as the request builders call it.
 */
@JvmName("httpSerializeV3Value")
fun <T : Any> httpSerializeV3(value: T, json: Json, strategy: SerializationStrategy<T>): TextContent =
  value.httpSerializeV3(json, strategy)
