package app.deleteaccount.ui

/**
 * What the delete-account reasons screen asks of its parent.
 */
interface DeleteAccountReasonListener {
    fun onBackTap()

    fun onReturnToAccount()
}
