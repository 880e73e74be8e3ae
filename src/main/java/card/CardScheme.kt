package card

/**
 * The card schemes the card form knows: how a number of each is recognised, how many digits it and
 * its security code may have, and after which digits the number is split for display.
 */
enum class CardScheme(
    private val numberPrefix: Regex?,
    val lengths: Set<Int>,
    val cvvLength: Set<Int>,
    private val numberSeparatorPattern: List<Int> = listOf(4, 8, 12),
) {
    VISA(Regex("^4"), setOf(13, 16, 19), setOf(3)),
    MASTERCARD(Regex("^(5[1-5]|2(22[1-9]|2[3-9]\\d|[3-6]\\d\\d|7[01]\\d|720))"), setOf(16), setOf(3)),

    // Cartes Bancaires numbers share Visa's and Mastercard's ranges; only card metadata names it.
    CARTES_BANCAIRES(null, setOf(16, 19), setOf(3)),
    UNKNOWN(null, (12..19).toSet(), setOf(3, 4));

    fun getNumberSeparatorPattern(): List<Int> = numberSeparatorPattern

    companion object {
        fun detectScheme(cardNumber: String): CardScheme =
            entries.firstOrNull { it.numberPrefix?.containsMatchIn(cardNumber) == true } ?: UNKNOWN
    }
}
