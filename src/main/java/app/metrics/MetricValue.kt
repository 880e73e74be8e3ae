package app.metrics

/**
 * A metric that a caller hands to the AWS wrapper already as a number.
 */
data class MetricValue(val value: Double)
