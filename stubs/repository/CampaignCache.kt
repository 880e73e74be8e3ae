// Stand-in for the MoEngage in-app module's per-instance cache (the SDK is not served by any registry):
// no in-app campaign is shown here, so no click reaches the app's click action listener.
package repository

import clicklisteners.ClickActionListener

class CampaignCache {
    fun setClickActionListener(listener: ClickActionListener?) {}
}
