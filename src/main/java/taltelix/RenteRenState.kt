package taltelix

/**
 * State of the coin redemption sheet: the coins on offer and their value with the texts that go with them,
 * whether a redemption is running, and how many attempts have failed.
 */
data class RenteRenState(
    val coins: Int,
    val coinsValue: Int,
    val redeemText: String,
    val ctaText: String,
    val tickerRedeemText: String,
    val isLoading: Boolean,
    val retryCount: Int
)
