/*
 * Holds integrity-check settings: an on/off switch, a cloud project number and nested retry
 * parameters.
 */
package app.integrity

import app.duration2.Duration2

public data class AppIntegrityConfig(
    public val enabled: Boolean,
    public val cloudProjectNumber: Long,
    public val retryConfig: RetryConfig
) {
    public data class RetryConfig(
        public val enabled: Boolean,
        public val baseDelay: Duration2,
        public val factor: Float,
        public val maxRetries: Int
    ) {
    }
}
