package weblink

import android.app.Activity
import android.net.Uri
import androidx.annotation.ColorInt
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent

/**
 * Opens a web link in a browser tab whose toolbar takes the given colour; the system picks the
 * browser.
 */
class WebLinkLauncher(
    private val activity: Activity,
    private val url: String,
    @ColorInt private val themeColor: Int
) {

    fun launch() {
        CustomTabsIntent.Builder()
            .setDefaultColorSchemeParams(
                CustomTabColorSchemeParams.Builder().setToolbarColor(themeColor).build()
            )
            .build()
            .launchUrl(activity, Uri.parse(url))
    }
}
