package account3

/**
 * Holds whether the user has given consent to delete the account.
 */
data class DeleteAccountState(val consentGiven: Boolean)
