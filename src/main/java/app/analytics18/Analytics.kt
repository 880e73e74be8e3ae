package app.analytics18

/**
 * Records the analytics events shared code raises.
 */
interface Analytics {
    fun recordEvent(event: AnalyticEvent, sourceClass: String)
}
