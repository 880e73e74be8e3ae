/*
 * Sends the customer app's promotion calls over Ktor, all as POSTs through a shared HTTP client
 * helper: fetching available promotions and reporting impressions and taps. getPromotions hands
 * URL, header and body setup to PromotionsRequestConfigurator and maps the decoded response to the
 * domain Promotions model. The two reporting calls build their requests inline and discard the
 * response body.
 */
package app.promotions3

import app.http.continuation.post
import app.json.JsonHolder
import app.promotions.mapping.PromotionsResponseMapper
import app.promotions.model.PromoItemInfo
import app.promotions.model.Promotions
import app.promotions2.PromotionsRepository
import app.util3.HttpClientProvider
import hosts.HostResolver.HostType.CUSTOMERAPP_GATEWAY
import `in`.porter.customerapp.shared.loggedin.booking.promotions.data.models.PromotionsResponse
import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.kmputils.commons.Empty
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.appendPathSegments
import promotionsservice.PromotionsService

internal class HttpPromotionsService(private val clientProvider: HttpClientProvider): PromotionsRepository, PromotionsService {
    /**
     * Request type 0 makes the configurator post a PromotionsRequest body carrying geoRegionId and
     * deviceId to the V2 promotions path.
     */
    override suspend fun getPromotions(geoRegionId: Int?, deviceId: String): Promotions {
        return clientProvider.get().post(
            json = JsonHolder.json,
            deserializerSuccess = PromotionsResponse.serializer(),
            deserializerFailure = SimpleApiException.serializer(),
            config = PromotionsRequestConfigurator(deviceOrCountryCode = deviceId, geoRegionId = geoRegionId, requestType = 0)
        ).let(PromotionsResponseMapper::toDM)
    }

    /**
     * Success responses decode as Empty, so nothing is returned; failure bodies are decoded with
     * SimpleApiException's serializer.
     */
    override suspend fun recordImpression(promotionIds: List<String>) {
        clientProvider.get().post(
            deserializerSuccess = Empty.serializer(),
            deserializerFailure = SimpleApiException.serializer(),
            json = JsonHolder.json,
            config = {
                url { URL.PROMO_IMPRESSION.forEach { appendPathSegments(it) } }
                header("host_type", CUSTOMERAPP_GATEWAY.type)
                parameter("promotion_ids", promotionIds)
            }
        )
    }

    /**
     * Only the item's uuid is taken from promoItem, sent together with the title of the action
     * that was tapped.
     */
    override suspend fun recordPromoItemTap(promoItem: PromoItemInfo, actionTitle: String) {
        clientProvider.get().post(
            deserializerSuccess = Empty.serializer(),
            deserializerFailure = SimpleApiException.serializer(),
            json = JsonHolder.json,
            config = {
                url { URL.PROMO_TAP.forEach { appendPathSegments(it) } }
                header("host_type", CUSTOMERAPP_GATEWAY.type)
                parameter("promotion_id", promoItem.uuid)
                parameter("action_title", actionTitle)
            }
        )
    }
}
