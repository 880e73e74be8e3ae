/*
 * Fetches scheduled-booking data with HTTP GET calls: booking slots for a schedule order config on
 * a given date, and schedule-booking campaigns for vehicles in a geo region. Each method runs
 * inside httpCallV3 and takes a client from the injected provider. It then builds and executes one
 * request marked for the customer-app gateway, and decodes the reply with the shared JsonHolder
 * settings, offering SimpleApiException's serializer beside the expected response type.
 */
package quotation

import app.api2.orderConfigPathBuilder
import app.api2.orderSlotsPathBuilder
import app.json.JsonHolder
import app.network.http.deserializeV3
import app.network.http.httpCallV3
import app.util3.HttpClientProvider
import hosts.HostResolver
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.BookingSlotResponse
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.ScheduleBookingResponse
import `in`.porter.customerapp.shared.network.SimpleApiException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

public class HttpScheduleBookingService public constructor(public val httpClientProvider: HttpClientProvider) : BookingSlotService {
    public override suspend fun getBookingSlots(scheduleOrderConfigExternalId: String, date: String): BookingSlotResponse {
        val result = httpCallV3 {
            val client = httpClientProvider.get()
            // Both arguments go out as query parameters exactly as given; date is passed as the
            // caller's string with no parsing here.
            val initBuilder: HttpRequestBuilder.() -> Unit = {
                url(orderSlotsPathBuilder)
                header("host_type", HostResolver.HostType.CUSTOMERAPP_GATEWAY.type)
                parameter("schedule_order_config_external_id", scheduleOrderConfigExternalId)
                parameter("date", date)
                method = HttpMethod.Companion.Get
            }
            // A fresh builder is created on each call, so nothing from an earlier request carries
            // over.
            val response = HttpStatement(HttpRequestBuilder().apply(initBuilder), client).execute()
            val json = JsonHolder.json
            val serializer = BookingSlotResponse.Companion.serializer()
            val serializer2 = SimpleApiException.Companion.serializer()
            response.deserializeV3(json, serializer, serializer2)
        }
        return result
    }

    public override suspend fun getScheduleBookingCampaigns(vehicleIds: List<Int>, geoRegionId: Int): ScheduleBookingResponse {
        val result = httpCallV3 {
            val client = httpClientProvider.get()
            // Vehicle ids are sent as one comma-joined parameter, so [3, 5, 9] becomes
            // vehicle_ids=3,5,9.
            val initBuilder: HttpRequestBuilder.() -> Unit = {
                url(orderConfigPathBuilder)
                header("host_type", HostResolver.HostType.CUSTOMERAPP_GATEWAY.type)
                parameter("vehicle_ids", vehicleIds.joinToString(","))
                parameter("geo_region_id", geoRegionId)
                method = HttpMethod.Companion.Get
            }
            val response = HttpStatement(HttpRequestBuilder().apply(initBuilder), client).execute()
            val json = JsonHolder.json
            val serializer = ScheduleBookingResponse.Companion.serializer()
            val serializer2 = SimpleApiException.Companion.serializer()
            // Apart from the path and parameters, this call differs from the slot call only in
            // decoding into ScheduleBookingResponse.
            response.deserializeV3(json, serializer, serializer2)
        }
        return result
    }
}
