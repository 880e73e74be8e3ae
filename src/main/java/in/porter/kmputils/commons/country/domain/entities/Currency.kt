/*
 * Lists each currency's display symbol and its number of decimal places, which is two for all
 * four.
 */
package `in`.porter.kmputils.commons.country.domain.entities

sealed class Currency constructor(
    val symbol: String,
    val numberOfDecPlaces: Int,
) {
    companion object

    /**
     * The symbol ends with a space, so "AED " followed by "10" reads "AED 10".
     */
    object UaeCurrency : Currency(
        symbol = "AED ",
        numberOfDecPlaces = 2,
    )
    object IndiaCurrency : Currency(
        symbol = "₹",
        numberOfDecPlaces = 2,
    )
    object BangladeshCurrency : Currency(
        symbol = "৳",
        numberOfDecPlaces = 2,
    )
    object TurkiyeCurrency : Currency(
        symbol = "₺",
        numberOfDecPlaces = 2,
    )
}
