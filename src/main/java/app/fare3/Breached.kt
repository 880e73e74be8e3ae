package app.fare3

/**
 * Copied field by field from the API model in EldaRenV2.toDM.
 */
data class Breached(
    val isBreached: Boolean,
    val displayText: String,
    val breachedAmount : Double,
)
