/*
 * Holds the single message string passed to the delete-account requested-info interactor.
 */
package app.backnav

data class DeleteAccountRequestedInfoParams(val message: String)
