/*
 * Action subtype that carries an optional key-value map; its toString leaves out the action type.
 */
package actions

import notification4.ActionType2

internal class CustomAction(action: ActionType2, val keyValuePairs: Map<String, Any>?) :
    Action2(
        action
    ) {
    override fun toString(): String {
        return "CustomAction(keyValuePairs=$keyValuePairs)"
    }
}
