/*
 * Closed set of three states, each a singleton object with no data.
 */
package confirmemail

sealed class ConfirmEmailState {
    object Idle : ConfirmEmailState()
    object Editing: ConfirmEmailState()
    object Sending: ConfirmEmailState()
}
