/*
 * Downloads a URL with a GET request through a client from the injected provider and sends the
 * configured host type as a "host_type" header. It returns the body bytes for any 2xx status.
 * Every other status becomes one of the shared exception types, with the body text carried along
 * where that exception takes it.
 */
package app.download

import app.util3.HttpClientProvider
import `in`.porter.kmputils.commons.data.exceptions.ClientException
import `in`.porter.kmputils.commons.data.exceptions.ServerException
import `in`.porter.kmputils.commons.data.exceptions.UnauthorizedException
import `in`.porter.kmputils.commons.data.exceptions.UnknownException
import io.ktor.client.request.header
import io.ktor.client.request.prepareRequest
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.readBytes
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import network2.RawResponseFetcher

/**
 * Implementation of [RawResponseFetcher] that uses ktor to download files over HTTP.
 */
internal class HttpDownloadingFileService(
    private val httpClientProvider: HttpClientProvider,
    private val hostType: String?,
) : RawResponseFetcher {

    /*
     * Downloads a file from the provided [url] via GET request
     *
     * @return ByteArray representing the raw file contents
     */
    override suspend operator fun invoke(url: String): ByteArray {
        val client = httpClientProvider.get()
        val call = client.prepareRequest(url) {
            header("host_type", hostType)
            method = HttpMethod.Get
        }
        val httpResponse = call.execute()
        val statusCode = httpResponse.status.value
        // The body is read as text before the status is checked, so the error branches have it to
        // attach.
        val content = httpResponse.bodyAsText()
        when (statusCode) {
            in 200..299 -> return httpResponse.readBytes()
            // 401 is matched before the 400..499 range, which would otherwise turn it into a
            // ClientException; 1xx and 3xx statuses fall through to UnknownException.
            HttpStatusCode.Unauthorized.value -> throw UnauthorizedException(url, statusCode)
            in 400..499 -> throw ClientException(Throwable(content), statusCode)
            in 500..599 -> throw ServerException(url, statusCode, content)
            else -> throw UnknownException(url, statusCode, content)
        }
    }

    companion object
}
