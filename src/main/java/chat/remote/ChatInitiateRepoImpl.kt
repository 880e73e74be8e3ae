/*
 * Builds a POST whose body is the caller's request serialized with the given Json. It hands the
 * sending and decoding to the shared post helper, which is given both the success and failure
 * serializers.
 */
package chat.remote

import app.chat2.InitiateChatService
import app.http.continuation.post
import app.network.http.httpSerializeV3
import app.util3.HttpClientProvider
import `in`.porter.kmputils.chat.data.models.ChatInfoAM
import `in`.porter.kmputils.chat.data.models.ChatInitiateRequest
import `in`.porter.kmputils.commons.data.SimpleErrorResponse
import io.ktor.client.request.header
import io.ktor.http.HttpMethod
import io.ktor.http.path
import io.ktor.util.InternalAPI
import kotlinx.serialization.json.Json

/**
 * Sends a chat initiate request to path on the host that hostType names, and decodes either a
 * ChatInfoAM or a SimpleErrorResponse.
 */
class ChatInitiateRepoImpl(
    private val httpClientProvider: HttpClientProvider,
    private val json: Json,
    private val path: String,
    private val hostType: String?,
) : InitiateChatService {
    @OptIn(InternalAPI::class)
    override suspend fun initiate(request: ChatInitiateRequest): ChatInfoAM {
        // A client is taken from the provider on each call, not kept by the instance.
        val httpClient = httpClientProvider.get()
        return httpClient.post<ChatInfoAM, SimpleErrorResponse>(
            json = json,
            deserializerSuccess = ChatInfoAM.serializer(),
            deserializerFailure = SimpleErrorResponse.serializer()) {
            this.method = HttpMethod.Post
            // Only the path is set here, so the URL's other parts are left as the client builds
            // them.
            this.url { path(path) }
            // When hostType is null, Ktor's header helper adds no header.
            header("host_type", hostType)
            this.body = request.httpSerializeV3(json, ChatInitiateRequest.serializer())
        }
    }
}
