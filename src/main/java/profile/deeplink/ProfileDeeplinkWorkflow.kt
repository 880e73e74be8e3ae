package profile.deeplink

import android.net.Uri
import app.deeplink.BaseStateHolder
import app.di4.SplashComponent
import app.mapping2.mapActionable
import app.steps.ActionableItem
import app.steps.Steps
import app.steps.Steps.NoValue
import profileflow.ProfileFlowBuilder
import profileflow.ProfileNavigator
import io.reactivex.functions.BiFunction

/**
 * Workflow that handles the profile deep-link by waiting for the profile before handling the deep-link.
 */
internal class ProfileDeeplinkWorkflow(
        private val profileFlowWorkflow: ProfileFlowBuilder,
        private val deeplinkUri: Uri
) : BaseStateHolder() {

    /**
     * Returns the steps of the profile flow followed by the deep-link handling.
     */
    override fun getSteps(rootActionableItem: SplashComponent): Steps<NoValue, out ActionableItem> {
        // The profile flow runs first, then ProfileStepMapper waits for the profile, and only then
        // does the deep-link step run. Reordering would handle the link before the profile exists.
        return profileFlowWorkflow.getSteps(rootActionableItem)
                .onStep(ProfileStepMapper)
                .onStep(::handleDeeplink)
    }

    /**
     * Waits for the profile and keeps the [ProfileNavigator] as the actionable item.
     */
    object ProfileStepMapper : BiFunction<NoValue, ProfileNavigator, Steps<NoValue, ProfileNavigator>> {
        override fun apply(_unused: NoValue, profileFlowActionable: ProfileNavigator): Steps<NoValue, ProfileNavigator> {
            // mapActionable keeps the same navigator as the actionable after the wait, so the next
            // step still receives this ProfileNavigator.
            return profileFlowActionable.awaitProfile().mapActionable(profileFlowActionable)
        }
    }

    /**
     * Handles the deeplink action.
     */
    private fun handleDeeplink(
            @Suppress("UNUSED_PARAMETER") _unused: NoValue,
            @Suppress("UNUSED_PARAMETER") profileNavigator: ProfileNavigator
    ): Steps<NoValue, ActionableItem> {
        return Steps.emptySteps()
    }

    companion object Factory {

        /**
         * Creates a new instance of [ProfileDeeplinkWorkflow].
         */
        fun create(deeplinkUri: Uri): ProfileDeeplinkWorkflow {
            return ProfileDeeplinkWorkflow(ProfileFlowBuilder.create(), deeplinkUri)
        }
    }
}
