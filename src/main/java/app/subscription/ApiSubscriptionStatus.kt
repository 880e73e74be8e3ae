package app.subscription

/**
 * Where the subscription info stands with the backend: being fetched, live, or failed.
 */
enum class ApiSubscriptionStatus {
    LOADING,
    LIVE,
    ERROR,
}
