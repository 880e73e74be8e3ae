/*
 * Closed chat state hierarchy with two active states (open, closed) and three idle states (new,
 * saved, archived), each one a singleton object.
 */
package app.chat3

sealed class ChatState {

    sealed class ActiveState : ChatState() {
        object ActiveOpen : ActiveState()
        object ActiveClosed : ActiveState()
    }

    sealed class IdleState : ChatState() {
        object IdleNew : ChatState.IdleState()
        object IdleSaved : ChatState.IdleState()
        object IdleArchived : ChatState.IdleState()
    }
}
