/*
 * Sealed base for notification actions, holding only their action type.
 */
package actions

import notification4.ActionType2

sealed class Action2(val actionType: ActionType2) {
    override fun toString(): String {
        return "Action(actionType=$actionType)"
    }
}
