/*
 * Opens a URL in a Custom Tab built from the given toolbar colour, slide animation, title flag and
 * share-item flag. Before launching, it asks the package manager which browsers handle the URL and
 * also offer a Custom Tabs service. It then pins the intent to one of them when it can.
 */
package app.browser

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.annotation.ColorInt
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService
import app.ui.res.AnimResources

class CustomTabLauncher(
    private val activity: Activity,
    private val url: String,
    @ColorInt private val toolbarColor: Int,
    private val animationType: SlideDirection,
    private val showTitle: Boolean,
    private val addShareMenuItem: Boolean
) {

    fun launch() {
        val builder = CustomTabsIntent.Builder().apply {
            setToolbarColor(toolbarColor)
            // Only the BottomToTop direction sets animations here: slide in and out from the
            // bottom on start, and from the top on exit.
            when (animationType) {
                SlideDirection.BottomToTop -> setStartAnimations(
                    activity,
                    AnimResources.slide_in_bottom,
                    AnimResources.slide_out_bottom
                ).setExitAnimations(
                    activity,
                    AnimResources.slide_in_top,
                    AnimResources.slide_out_top
                )
            }
            setShowTitle(showTitle)
            if (addShareMenuItem) {
                addDefaultShareMenuItem()
            }
        }

        val customTabsIntent = builder.build()
        val packageManager = activity.packageManager
        val timeoutUri = Uri.parse(url)
        // The package of the activity that would handle a plain VIEW intent for the URL stands for
        // the default browser, and it is null when nothing resolves.
        val defaultBrowser = packageManager.resolveActivity(
            Intent(Intent.ACTION_VIEW, timeoutUri),
            0
        )?.activityInfo?.packageName
        val customTabsBrowsers = packageManager.queryIntentActivities(
            Intent(Intent.ACTION_VIEW, timeoutUri),
            0
        )
            .filter { info ->
                val serviceIntent = Intent().apply {
                    action = CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION
                    setPackage(info.activityInfo?.packageName)
                }
                packageManager.resolveService(serviceIntent, 0) != null
            }
            .flatMap {
                // flatMap turns a null package name into an empty list, so such entries drop out.
                it.activityInfo?.packageName?.let { packageName ->
                    listOf(packageName)
                }.orEmpty()
            }

        // The default browser wins if it supports Custom Tabs, then Chrome if it does. For
        // example, a default browser without the service plus Chrome with it gives Chrome.
        val browserToUse = when {
            customTabsBrowsers.contains(defaultBrowser) -> defaultBrowser
            customTabsBrowsers.contains("com.android.chrome") -> "com.android.chrome"
            else -> null
        }

        // With no match, the package stays unset and the system chooses how to open the URL.
        browserToUse?.let {
            customTabsIntent.intent.setPackage(it)
        }

        customTabsIntent.launchUrl(activity, Uri.parse(url))
    }
}
