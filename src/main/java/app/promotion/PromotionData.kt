/*
 * Immutable value holding a promotion's id, local file path, last access time and impression
 * counts.
 */
package app.promotion

data class PromotionData(
    val id: String,
    val localFilePath: String,
    val lastAccessEpochMillis: Long,
    val impressionCount: Long,
    val maxImpressionCount: Long,
)
