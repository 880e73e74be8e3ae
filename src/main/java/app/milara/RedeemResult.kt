package app.milara

/**
 * How a coin redemption ended.
 */
enum class RedeemResult {
    SUCCESS,
    FAILED,
}
