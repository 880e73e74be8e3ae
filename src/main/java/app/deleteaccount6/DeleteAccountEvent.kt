/*
 * User actions on the delete-account screen, a closed set so handlers can match every case
 * exhaustively.
 */
package app.deleteaccount6

sealed class DeleteAccountEvent {
  data object DidTapBackClick : DeleteAccountEvent()

  data class DidTapReason(val reasonId: Int) : DeleteAccountEvent()

  data class DidTapOtherReason(val reason: String) : DeleteAccountEvent()

  data object DidTapContinueClick : DeleteAccountEvent()
}
