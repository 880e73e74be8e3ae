/*
 * Bundles the settings a tracing client is built from: service name, the remote tracing switches,
 * a key, and the current network operator and type. Two configs are equal when all five fields are
 * equal.
 */
package tracing

class TracingClientConfig(
    val serviceName: String,
    val remoteConfig: TracingRemoteConfig,
    val datadogKey: String,
    val networkOperator: String,
    val networkType: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if ((other is TracingClientConfig).not()) return false

        other as TracingClientConfig
        if (serviceName != other.serviceName) return false
        // Delegates to TracingRemoteConfig.equals, which compares the nested settings field by
        // field. Two separately built remote configs with the same contents therefore still match
        // here.
        if (remoteConfig != other.remoteConfig) return false
        if (datadogKey != other.datadogKey) return false
        if (networkOperator != other.networkOperator) return false
        if (networkType != other.networkType) return false
        return true
    }

    override fun hashCode(): Int {
        var result = serviceName.hashCode()
        result = 31 * result + remoteConfig.hashCode()
        result = 31 * result + datadogKey.hashCode()
        result = 31 * result + networkOperator.hashCode()
        result = 31 * result + networkType.hashCode()
        return result
    }

    override fun toString(): String {
        return "TracingClientConfig(serviceName=$serviceName, remoteConfig=$remoteConfig," +
            " datadogKey=$datadogKey, networkOperator=$networkOperator, networkType=$networkType)"
    }
}
