// Stand-in for the Datadog Android SDK v1's Configuration (the SDK is not served by any registry).
package com.datadog.android.core.configuration

import com.datadog.android.DatadogSite

class Configuration internal constructor(
    val logsEnabled: Boolean,
    val tracesEnabled: Boolean,
    val crashReportsEnabled: Boolean,
    val rumEnabled: Boolean,
    val site: DatadogSite,
    val batchSize: BatchSize,
) {
    class Builder(
        private val logsEnabled: Boolean,
        private val tracesEnabled: Boolean,
        private val crashReportsEnabled: Boolean,
        private val rumEnabled: Boolean,
    ) {
        private var site = DatadogSite.US1
        private var batchSize = BatchSize.MEDIUM

        fun useSite(site: DatadogSite): Builder = apply { this.site = site }

        fun setBatchSize(batchSize: BatchSize): Builder = apply { this.batchSize = batchSize }

        fun build(): Configuration =
            Configuration(logsEnabled, tracesEnabled, crashReportsEnabled, rumEnabled, site, batchSize)
    }
}
