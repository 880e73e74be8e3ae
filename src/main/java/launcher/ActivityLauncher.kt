package launcher

import android.app.Activity
import android.content.Intent
import share.ShareProvider

/**
 * Shares plain text through the platform's share sheet, started from activity.
 */
class ActivityLauncher(private val activity: Activity) : ShareProvider {
    override fun share(text: String) {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, text)
            type = "text/plain"
        }
        activity.startActivity(Intent.createChooser(sendIntent, null))
    }
}
