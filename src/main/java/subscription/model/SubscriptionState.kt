/*
 * Root of the closed set of subscription states, so a when expression over it can cover every
 * case.
 */
package subscription.model

sealed class SubscriptionState
