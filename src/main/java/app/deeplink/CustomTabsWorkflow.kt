/*
 * Waits for the logged-in flow, lets it set up its menu item, then opens the link's url in a
 * custom tab. The factory returns null when the uri has no url query parameter, so callers must
 * handle a missing workflow.
 */
package app.deeplink

import android.net.Uri
import app.steps.ActionableItem
import app.steps.Steps
import app.di4.SplashComponent
import customtabs.UrlOpener
import io.reactivex.Single
import loggedin.ConfigWorkflow

class CustomTabsWorkflow(
    private val url: String,
    private val launchPorterCustomTab: UrlOpener,
    private val loggedInWorkflow: ConfigWorkflow,
) : BaseStateHolder() {

    companion object Factory {
        fun create(
            uri: Uri,
            launchPorterCustomTab: UrlOpener,
        ): CustomTabsWorkflow? {
            uri.getQueryParameter("url")?.let { url ->
                return CustomTabsWorkflow(
                    url = url,
                    launchPorterCustomTab = launchPorterCustomTab,
                    loggedInWorkflow = ConfigWorkflow.FACTORY.create(),
                )
            }
            return null
        }
    }

    override fun getSteps(rootActionableItem: SplashComponent): Steps<Steps.NoValue, out ActionableItem> {
        return (loggedInWorkflow.getSteps(rootActionableItem))
            .onStep { _, loggedInActionable -> loggedInActionable.maybeInitMenuItem() }
            .onStep { _, loggedInActionable ->
                launchPorterCustomTab(url)
                // Launching the tab is a side effect. The chain then ends on the same logged-in
                // actionable, wrapped in an already-completed Single.
                Steps.from(Single.just(Steps.Step.toActionableItem(loggedInActionable)))
            }
    }
}
