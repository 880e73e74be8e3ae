/*
 * Turns clicks on in-app messages into deep links: navigation actions push their URL into a shared
 * mutable stream, and any other action is reported as unhandled.
 */
package app.values

import actions.NavigationAction
import clicklisteners.ClickActionListener
import clickdata.ClickData

class DeepLinkClickListener(
    private val mutableInAppDeepLinkStream: MutableValues,
) : ClickActionListener {
    /**
     * @return true if the action was handled correctly otherwise false
     * */
    override fun onClick(clickData: ClickData): Boolean {
        when(val action = clickData.action) {
            is NavigationAction -> {
                // Whoever collects the stream receives this URL.
                mutableInAppDeepLinkStream.update(action.navigationUrl)
                return true
            }
            else -> return false
        }
    }
}
