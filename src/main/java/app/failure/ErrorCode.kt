package app.failure

/**
 * The kind of error the error screen shows; each has its own illustration.
 */
enum class ErrorCode {
    API_FAILURE,
    NO_NETWORK,
    ACCOUNT_SUSPENSION,
    PAYMENT_DUE,
    HARD_APP_UPDATE,
    LOCATION_ERROR,
    UNSERVICEABLE,
}
