package account3

/**
 * The delete account confirmation screen's state: whether the user has ticked the consent box.
 */
data class DeleteAccountState(val consentGiven: Boolean)
