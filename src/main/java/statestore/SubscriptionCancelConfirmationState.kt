package statestore

/**
 * State of the cancel-subscription confirmation prompt. The prompt keeps nothing of its own: what
 * it shows comes from its params.
 */
class SubscriptionCancelConfirmationState
