/*
 * Waits for the logged-in flow, lets it set up its menu item, then launches the link's url as a
 * trusted web activity. The factory returns null when the uri has no url query parameter. The
 * steps match the custom tab workflow except for the launcher used.
 */
package app.deeplink

import android.net.Uri
import app.steps.ActionableItem
import app.steps.Steps
import app.di4.SplashComponent
import browser.BrowserLauncher
import io.reactivex.Single
import loggedin.ConfigWorkflow

class TrustedWebActivityWorkflow(
    private val url: String,
    private val launchPorterTWA: BrowserLauncher,
    private val loggedInWorkflow: ConfigWorkflow,
) : BaseStateHolder() {

    companion object Factory {
        fun create(
            uri: Uri,
            launchPorterTWA: BrowserLauncher,
        ): TrustedWebActivityWorkflow? {
            uri.getQueryParameter("url")?.let { url ->
                return TrustedWebActivityWorkflow(
                    url = url,
                    launchPorterTWA = launchPorterTWA,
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
                launchPorterTWA(url)
                // The launch is a side effect. The chain then ends on the same logged-in
                // actionable, wrapped in an already-completed Single.
                Steps.from(Single.just(Steps.Step.toActionableItem(loggedInActionable)))
            }
    }
}
