package http

/** The HTTP status classes the response decoders tell apart. */
object HttpResponseRanges {
    val RESPONSE_2XX_RANGE = 200..299
    val RESPONSE_4XX_RANGE = 400..499
    val RESPONSE_5XX_RANGE = 500..599
}
