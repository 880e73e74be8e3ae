/*
 * Sends in-app message and nudge display to the InAppHelper singleton. It also hooks that helper's
 * click callback to the shared deep-link stream, using the same stream this presenter was built
 * with.
 */
package app.values

import presenters.InAppPresenter
import app.moengage.MoEngageInAppConfig
import inapp.InAppHelper

class InAppPresenterImpl(private val mutableInAppDeepLinkStream: MutableValues) : InAppPresenter {
    override fun registerInAppClickCallBack() {
        // Each call creates a new listener over the same stream, so click routing starts only
        // after this runs.
        InAppHelper.getInstance().setClickActionListener(DeepLinkClickListener(mutableInAppDeepLinkStream))
    }

    override fun showInApp(configInApp: MoEngageInAppConfig) {
        InAppHelper.getInstance().showInApp(configInApp.context)
    }

    override fun showInAppNudge(configInApp: MoEngageInAppConfig) {
        InAppHelper.getInstance().showNudge(configInApp.context)
    }
}
