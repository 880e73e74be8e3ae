package eldalio.http

import app.duration2.Duration2
import app.tracking6.EldaLioDataConfig
import eldalio.AppInstallRepository
import `in`.porter.kmputils.instrumentation.eldalio.data.models.RecordInstallationsRequest
import `in`.porter.kmputils.instrumentation.eldalio.domain.entities.AppCategory
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Reads the tracked categories from, and reports their installations to, the OMS path that the
 * config names.
 */
class TrackAppsHttpRepo(
    private val httpClient: HttpClient,
    val json: Json,
    private val config: EldaLioDataConfig,
) : AppInstallRepository {

    override suspend fun fetchAppCategories(): List<AppCategory> {
        val response = httpClient.get {
            url(config.httpPath)
            header("host_type", "OMS")
        }
        return json.decodeFromString(ListSerializer(AppCategory.serializer()), response.bodyAsText())
    }

    override suspend fun recordInstallations(request: RecordInstallationsRequest): Duration2 {
        val response = httpClient.post {
            url(config.httpPath)
            header("host_type", "OMS")
            contentType(ContentType.Application.Json)
            setBody(json.encodeToString(RecordInstallationsRequest.serializer(), request))
        }
        val next = json.decodeFromString(RecordInstallationsResponse.serializer(), response.bodyAsText())
        return Duration2.fromSeconds(next.nextReportAfterSeconds)
    }

    @Serializable
    private class RecordInstallationsResponse(
        @SerialName("next_report_after_seconds") val nextReportAfterSeconds: Long
    )
}
