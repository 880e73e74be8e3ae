package app.network.http

/**
 * The status code ranges the HTTP deserializers branch on.
 */
object HttpStatusRanges {
    val RESPONSE_2XX_RANGE = 200..299
    val RESPONSE_4XX_RANGE = 400..499
    val RESPONSE_5XX_RANGE = 500..599
}
