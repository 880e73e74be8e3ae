package presenters

import app.moengage.MoEngageInAppConfig

/**
 * Shows MoEngage in-app campaigns and nudges, and routes their clicks back into the app.
 */
interface InAppPresenter {
    fun registerInAppClickCallBack()

    fun showInApp(configInApp: MoEngageInAppConfig)

    fun showInAppNudge(configInApp: MoEngageInAppConfig)
}
