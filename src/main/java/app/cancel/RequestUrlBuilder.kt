/*
 * Builds the URL path for an order request and serves as the url block of an HTTP request builder;
 * the second URLBuilder argument is never read.
 */
package app.cancel

import io.ktor.http.URLBuilder
import io.ktor.http.path

// kind selects which endpoint path is built for the order
class RequestUrlBuilder constructor(private val orderId: String, private val kind: Int) :
    Function2<URLBuilder, URLBuilder, Unit> {

    override fun invoke(builder: URLBuilder, ignore: URLBuilder) {
        when (kind) {
            0 -> {
                builder.path("schedule", "order", orderId, "cancel", "reasons")
            }
            1->  {
                builder.path("schedule", "order", orderId, "detail")
            }
            3->  {
                builder.path("schedule", "order", orderId, "reschedule")
            }
            // Kind 2 uses the order id alone as the whole path.
            2-> {
                builder.path(orderId)
            }
            else -> {
                // Any kind other than 0 to 3 lands here, and the order id is also added as the
                // rebooking_order_id query parameter.
                builder.path("veldalia/booking/service_config")
                if (orderId != null) builder.parameters.append("rebooking_order_id", orderId)
            }
        }
    }

}
