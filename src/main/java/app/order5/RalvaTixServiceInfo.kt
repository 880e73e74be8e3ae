/*
 * Holds service display data; the mapper parses partnerCount as numeric text.
 */
package app.order5

data class RalvaTixServiceInfo(
    val partnerCount: String,
    val description: String,
    val iconUrl: String,
)
