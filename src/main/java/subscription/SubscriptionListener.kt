package subscription

/**
 * Listener that the review discount screen's component provides for its subscription section; no
 * caller invokes a callback on it yet.
 */
interface SubscriptionListener
