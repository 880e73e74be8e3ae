package app.moengageclient

import android.app.Application
import app.moengage.MoEngageConfigs
import com.moengage.core.MoEngage
import com.moengage.pushbase.MoEPushHelper

/**
 * Starts the SDK's default instance for the workspace of [MoEngageConfigs.appId] and sets up its
 * notification channel.
 */
class MoEngageClientImpl(private val application: Application) : MoEngageClient {
    override fun initialize(moEngageConfigs: MoEngageConfigs) {
        MoEngage.initialiseDefaultInstance(application, moEngageConfigs.appId)
        MoEPushHelper.getInstance().setUpNotificationChannels(application)
    }
}
