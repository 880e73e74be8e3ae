/*
 * Error value holding a numeric code, a message and a parsing-exception flag.
 */
package app.campaign2

data class CampaignError(
    val code: Int,
    val message: String,
    val hasParsingException: Boolean,
)
