package app.values

import presenters.InAppPresenter
import app.moengage.MoEngageInAppConfig
import inapp.InAppHelper

class InAppPresenterImpl(private val mutableInAppDeepLinkStream: MutableValues) : InAppPresenter {
    override fun registerInAppClickCallBack() {
        // Navigation clicks are pushed into the stream passed here, so its collectors receive the
        // URLs.
        InAppHelper.instance.setClickActionListener(DeepLinkClickListener(mutableInAppDeepLinkStream))
    }

    override fun showInApp(configInApp: MoEngageInAppConfig) {
        InAppHelper.instance.showInApp(configInApp.context)
    }

    override fun showInAppNudge(configInApp: MoEngageInAppConfig) {
        InAppHelper.instance.showNudge(configInApp.context)
    }
}
