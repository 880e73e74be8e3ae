/*
 * A Sendbird feed notification channel screen that is always laid out left-to-right, whatever the
 * locale's direction.
 */
package `in`.porter.kmputils.flux.components.sendbird

import android.os.Bundle
import android.view.View
import com.sendbird.uikit.activities.FeedNotificationChannelActivity

class PorterFeedNotificationChannelActivity : FeedNotificationChannelActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Keep the feed laid out left-to-right even in RTL locales
        if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }
        // The direction is set before super.onCreate, so it is already in place when the base
        // activity runs its own setup.
        super.onCreate(savedInstanceState)
    }

    companion object
}
