/*
 * Action subtype for navigation that holds a landing type, a URL string and optional key-value
 * pairs, all shown by toString.
 */
package actions

import notification4.ActionType2
import notification4.LandingType

internal class NavigationAction(
    action: ActionType2,
    val navigationType: LandingType,
    val navigationUrl: String,
    val keyValuePairs: Map<String, Any>?
) : Action2(action) {
    override fun toString(): String {
        return "NavigationAction(navigationType=$navigationType, navigationUrl='$navigationUrl', keyValuePairs=$keyValuePairs)"
    }
}
