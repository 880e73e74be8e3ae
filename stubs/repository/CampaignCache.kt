// Stand-in for the MoEngage in-app module's per-instance cache (the SDK is not served by any registry):
// it keeps the app's click action listener.
package repository

import clicklisteners.ClickActionListener

class CampaignCache {
    var clickActionListener: ClickActionListener? = null
        private set

    fun setClickActionListener(listener: ClickActionListener?) {
        clickActionListener = listener
    }
}
