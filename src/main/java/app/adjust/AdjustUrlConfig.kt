package app.adjust

/** Adjust's URL-builder configuration. */
public data class AdjustUrlConfig(
    val domains: List<String>,
    val useSubdomains: Boolean,
    val isDataResidency: Boolean,
)
