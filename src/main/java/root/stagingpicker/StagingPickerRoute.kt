/*
 * Deep-link state holder that runs the splash workflow and, at the splash step, gives the link's
 * query string to the splash actionable item before yielding that item as the next step. create
 * returns null when the URI has no query, so such links build no route.
 */
package root.stagingpicker

import android.net.Uri
import app.deeplink.BaseStateHolder
import app.di4.SplashComponent
import app.mapping2.toNoValueActionableStep
import app.steps.ActionableItem
import app.steps.Steps
import io.reactivex.Single
import splash.StagingPickerListener as SplashActionableItem
import splash.SplashWorkflow

class StagingPickerRoute(
    private val query: String,
    private val splashWorkflow: SplashWorkflow
) : BaseStateHolder() {
    override fun getSteps(rootActionableItem: SplashComponent): Steps<Steps.NoValue, out ActionableItem> =
        splashWorkflow.getSteps(rootActionableItem).onStep { _, splashActionableItem ->
            handleStagingPickerRoute(splashActionableItem)
        }

    private fun handleStagingPickerRoute(
        splashActionableItem: SplashActionableItem
    ): Steps<Steps.NoValue, out ActionableItem> =
        splashActionableItem
            .apply { addStagingPickerInfo(query) }
            .let { Single.just(it) }
            .toNoValueActionableStep()

    companion object {
        fun create(request: Uri): StagingPickerRoute? =
            request.query?.let { StagingPickerRoute(it, SplashWorkflow()) }
    }
}
