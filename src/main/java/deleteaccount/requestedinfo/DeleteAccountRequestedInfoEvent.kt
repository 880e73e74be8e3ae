/*
 * Lists the events this screen can emit; the only one is a tap on back.
 */
package deleteaccount.requestedinfo

sealed class DeleteAccountRequestedInfoEvent {
	data object DidTapBackClick : DeleteAccountRequestedInfoEvent()
}
