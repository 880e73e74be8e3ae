// Stand-in for the MoEngage in-app module's click action listener (the SDK is not served by any
// registry): told of a tap on an in-app's action; true when the app handled it.
package clicklisteners

import clickdata.ClickData

interface ClickActionListener {
    fun onClick(clickData: ClickData): Boolean
}
