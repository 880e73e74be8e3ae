package subscription.store

/**
 * State of SubscriptionStore; the Porter Gold removal prompt reads nothing from it.
 */
class SubscriptionStoreState

typealias SubscriptionState = SubscriptionStoreState
