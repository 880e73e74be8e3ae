package analytics.appentry

/**
 * The entries whose value is not null.
 */
internal fun <K, V : Any> Map<K, V?>.filterValuesNotNull(): Map<K, V> =
    mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
