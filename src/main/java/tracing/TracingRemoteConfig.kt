/*
 * Models the tracing switches fetched remotely: a master enabled flag, separate settings for
 * network, error and session tracing, and a list of products. Each nested class is a plain holder
 * whose equals, hashCode and toString cover every constructor field. The outer class builds its
 * own equals, hashCode and toString on top of theirs, so comparing two remote configs compares the
 * whole tree. Lists are compared with List.equals, which is order-sensitive, so the same entries
 * in a different order count as a different config.
 */
package tracing

import `in`.porter.kmputils.commons.tracing.entities.Product

/**
 * enabled is kept alongside each section's own enabled flag; this class only stores both and does
 * not combine them.
 */
class TracingRemoteConfig(
    val enabled: Boolean,
    val networkTracingConfig: NetworkTracingConfig,
    val errorTracingConfig: ErrorTracingConfig,
    val sessionTracingConfig: SessionTracingConfig,
    val products: List<Product>
) {
    /**
     * Settings for network tracing; excludedPaths holds path strings as given, and this class has
     * no logic for matching them.
     */
    class NetworkTracingConfig(
        val enabled: Boolean,
        val shouldLogStackTrace: Boolean,
        val excludedPaths: List<String>,
        val shouldLogNetworkStackTrace: Boolean
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if ((other is NetworkTracingConfig).not()) return false

            other as NetworkTracingConfig

            if (enabled != other.enabled) return false
            if (shouldLogStackTrace != other.shouldLogStackTrace) return false
            // Order matters here: ["/a", "/b"] and ["/b", "/a"] make the configs unequal and
            // usually hash differently.
            if (excludedPaths != other.excludedPaths) return false
            if (shouldLogNetworkStackTrace != other.shouldLogNetworkStackTrace) return false

            return true
        }

        override fun hashCode(): Int {
            // Each field is folded in with the multiply-by-31 step, in the same order equals
            // checks them, so configs that are equal by equals also get equal hashes.
            var result = enabled.hashCode()
            result = 31 * result + shouldLogStackTrace.hashCode()
            result = 31 * result + excludedPaths.hashCode()
            result = 31 * result + shouldLogNetworkStackTrace.hashCode()
            return result
        }

        override fun toString(): String {
            return "NetworkTracingConfig(" +
                "enabled=$enabled, " +
                "shouldLogStackTrace=$shouldLogStackTrace, " +
                "excludedPaths=${excludedPaths}, " +
                "shouldLogNetworkStackTrace=$shouldLogNetworkStackTrace)"
        }
    }

    /**
     * Settings for error tracing; whitelistedErrors is compared element by element through
     * WhitelistedError.equals.
     */
    class ErrorTracingConfig(
        val enabled: Boolean,
        val shouldLogStackTrace: Boolean,
        val whitelistedErrors: List<WhitelistedError>
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if ((other is ErrorTracingConfig).not()) return false

            other as ErrorTracingConfig

            if (enabled != other.enabled) return false
            if (shouldLogStackTrace != other.shouldLogStackTrace) return false
            if (whitelistedErrors != other.whitelistedErrors) return false

            return true
        }

        override fun hashCode(): Int {
            var result = enabled.hashCode()
            result = 31 * result + shouldLogStackTrace.hashCode()
            result = 31 * result + whitelistedErrors.hashCode()
            return result
        }

        override fun toString(): String {
            return "ErrorTracingConfig(" +
                "enabled=$enabled, " +
                "shouldLogStackTrace=$shouldLogStackTrace, " +
                "whitelistedErrors=$whitelistedErrors)"
        }
    }

    /**
     * Settings for session tracing; excludedProductsName holds product names as plain strings, not
     * Product values.
     */
    class SessionTracingConfig(
        val enabled: Boolean,
        val excludedProductsName: List<String>
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if ((other is SessionTracingConfig).not()) return false

            other as SessionTracingConfig

            if (enabled != other.enabled) return false
            if (excludedProductsName != other.excludedProductsName) return false

            return true
        }

        override fun hashCode(): Int {
            // Worked example: with an empty list the result is 31 * enabled.hashCode() + 1, since
            // an empty list hashes to 1.
            var result = enabled.hashCode()
            result = 31 * result + excludedProductsName.hashCode()
            return result
        }

        override fun toString(): String {
            return "SessionTracingConfig(" +
                "enabled=$enabled, " +
                "excludedProductsName=$excludedProductsName)"
        }
    }

    /**
     * One error pattern: a type name plus two patterns kept as raw strings. Nothing here compiles
     * them or checks that they are valid regular expressions.
     */
    class WhitelistedError(
        val type: String,
        val messageRegex: String,
        val stackTraceRegex: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if ((other is WhitelistedError).not()) return false

            other as WhitelistedError

            if (type != other.type) return false
            if (messageRegex != other.messageRegex) return false
            if (stackTraceRegex != other.stackTraceRegex) return false

            return true
        }

        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + messageRegex.hashCode()
            result = 31 * result + stackTraceRegex.hashCode()
            return result
        }

        override fun toString(): String {
            // Prints under the label Error rather than the class name, so log lines show
            // Error(type=...).
            return "Error(type=$type, messageRegex=$messageRegex, stackTraceRegex=$stackTraceRegex)"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if ((other is TracingRemoteConfig).not()) return false

        other as TracingRemoteConfig
        if (enabled != other.enabled) return false
        if (networkTracingConfig != other.networkTracingConfig) return false
        if (errorTracingConfig != other.errorTracingConfig) return false
        if (sessionTracingConfig != other.sessionTracingConfig) return false
        // products equality rests on Product.equals for each element, taken in list order.
        if (products != other.products) return false
        return true
    }

    /**
     * Combines the nested sections' hashes, so a change deep inside, for example one whitelisted
     * error's regex string, in most cases changes this hash too.
     */
    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = 31 * result + networkTracingConfig.hashCode()
        result = 31 * result + errorTracingConfig.hashCode()
        result = 31 * result + sessionTracingConfig.hashCode()
        result = 31 * result + products.hashCode()
        return result
    }

    override fun toString(): String {
        return "TracingRemoteConfig(" +
            "enabled=$enabled, " +
            "networkTracingConfig=$networkTracingConfig, " +
            "errorTracingConfig=$errorTracingConfig, " +
            "sessionTracingConfig=$sessionTracingConfig, " +
            "products=$products)"
    }
}
