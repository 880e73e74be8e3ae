/*
 * Forwards each NudgeAnalyticsClient call straight to the static SDK object and wraps attribute
 * maps in the SDK's Attributes type. Only initialisation reads the config, to get the platform
 * context.
 */
package app.analytics16

import com.ixtelin.androidsdk.core.IxtelinSDK
import com.ixtelin.androidsdk.core.Attributes

/**
 * Pass-through to IxtelinSDK that keeps no state of its own.
 */
internal class IxtelinSdkClient(
    private val nudgeConfigProvider: NudgeClientConfigProvider,
) : NudgeAnalyticsClient {

    override fun init(appKey: String) {
        IxtelinSDK.initialize(
            appKey,
            nudgeConfigProvider.provideClientConfig().platformAttributes.context
        )
    }

    override fun setUser(userId: String) {
        IxtelinSDK.setUserIdentifier(userId)
    }

    override fun setUserAttributes(userProperties: Map<String, Any?>) {
        IxtelinSDK.setUserCustomInfo(Attributes(userProperties))
    }

    override fun recordScreenName(screenName: String) {
        IxtelinSDK.trackScreen(screenName)
    }

    override fun setCurrentScreenName(screenName: String) {
        IxtelinSDK.setCurrentScreenName(screenName)
    }

    override fun recordEvent(eventName: String, attributes: Map<String, Any?>?) {
        // A null attributes map is passed to Attributes unchanged.
        IxtelinSDK.logAppEvent(eventName, Attributes(attributes))
    }

    override fun logout() {
        // Only the user's custom info is reset; setUserIdentifier is not called again here.
        IxtelinSDK.resetUserCustomInfo()
    }
}
