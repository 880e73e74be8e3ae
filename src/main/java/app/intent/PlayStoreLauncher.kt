/*
 * Opens this app's own store listing. It first tries the market scheme handled by the store app;
 * if no activity handles that, it falls back to a web link built from the caller's prefix.
 */
package app.intent

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.base.activity.BaseRibActivity
import app.logging6.LoggerFactory

class PlayStoreLauncher(private val activity: BaseRibActivity) {
    private val packageName: String = activity.packageName

    fun launchPlayStore(playStoreLink: String) {
        try {
            // this will work if the playstore app is present
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            )
        } catch (e: ActivityNotFoundException) {
            // use play store in the browser to launch this
            logger.exception("Playstore app not found", e)
            // playStoreLink is joined directly to the package name, so it must end with the id
            // parameter prefix. For example, a link ending "?id=" plus "com.example" gives
            // "?id=com.example".
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(playStoreLink + packageName)
                )
            )
        }
    }

    companion object {
        private val logger = LoggerFactory.factory.create(PlayStoreLauncher::class.java)
    }
}
