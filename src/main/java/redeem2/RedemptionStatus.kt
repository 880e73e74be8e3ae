package redeem2

/**
 * Whether the customer's coins can still be redeemed on this booking, have been redeemed, or the redemption failed.
 */
enum class RedemptionStatus {
    REDEEMABLE,
    REDEEMED,
    ERROR,
}
