package app.tracing5

internal object DeviceIdMatcher {

    /**
     * Checks if the given deviceId ends with any of the provided suffixes, or if the list contains "ALL".
     * Returns false when both bounds are given and [minVersion] is greater than [maxVersion].
     *
     * @param deviceIdEndingWith a list of strings that should be checked if the deviceId ends with any of it.
     * @param deviceId the deviceId to be checked.
     * @param minVersion the optional lower bound.
     * @param maxVersion the optional upper bound.
     */
    operator fun invoke(
        deviceIdEndingWith: List<String>,
        deviceId: String,
        minVersion: Int? = null,
        maxVersion: Int? = null,
    ): Boolean {
        if (minVersion != null && maxVersion != null && minVersion > maxVersion) {
            return false
        }
        // An empty list never matches. "ALL" matches any id. An empty suffix also matches every
        // id, because endsWith("") is always true.
        return deviceIdEndingWith.isNotEmpty() && (
                deviceIdEndingWith.contains("ALL") || deviceIdEndingWith.any {
                    deviceId.endsWith(it)
                })
    }
}
