/*
 * Holds the Facebook app id that is passed to AdjustConfig during SDK setup.
 */
package analytics.adjust2

data class AdjustPlatformConfig(
    val fbAppId: String,
)
