/*
 * Builds and caches one MobileAnalyticsManager per app id, wiring a MobileAnalyticsClient, an
 * analytics context, an event client and a file-backed session client together. The first call for
 * an app id builds the whole chain. Later calls with the same id return the cached manager and
 * ignore every other argument. The cache is a companion-level map, guarded by synchronizing on the
 * map itself.
 */
package com.amazonaws.mobileconnectors.amazonmobileanalytics

import android.content.Context
import com.amazonaws.auth.AWSCredentialsProvider
import com.amazonaws.mobileconnectors.amazonmobileanalytics.internal.core.AnalyticsContext
import com.amazonaws.mobileconnectors.amazonmobileanalytics.internal.core.DefaultAnalyticsContext
import com.amazonaws.mobileconnectors.amazonmobileanalytics.internal.core.util.SDKInfo
import com.amazonaws.mobileconnectors.amazonmobileanalytics.internal.event.DefaultEventClient
import com.amazonaws.mobileconnectors.amazonmobileanalytics.internal.session.FileSessionStore
import com.amazonaws.mobileconnectors.amazonmobileanalytics.internal.session.client.DefaultSessionClient
import com.amazonaws.regions.Regions
import com.amazonaws.util.VersionInfoUtils
import com.zenrevan.android.customerapp.analytics.client.MobileAnalyticsClient

class PorterMobileAnalyticsManager private constructor() {
  companion object {
    private val sdkVersion: String = VersionInfoUtils.a()
    private val sdkInfo = SDKInfo("AmazonMobileAnalyticsSDK", sdkVersion)
    /**
     * Keyed by app id. This class adds entries but never removes them.
     */
    private val managers: HashMap<String, MobileAnalyticsManager> = hashMapOf()

    @Suppress("LongParameterList")
    public fun getOrCreateManager(
      appContext: Context,
      appId: String,
      region: Regions,
      credentialsProvider: AWSCredentialsProvider,
      options: AnalyticsConfig,
    ): MobileAnalyticsManager {

      // Locking the map makes the check and the insert one step, so two threads asking for the
      // same app id cannot build two managers.
      synchronized(lock = managers) {
        if (!managers.containsKey(appId)) {
          val clientConfig = options.clientConfiguration
          val analyticsClient = MobileAnalyticsClient(credentialsProvider, clientConfig)
          val analyticsContext: AnalyticsContext = DefaultAnalyticsContext(
            analyticsClient,
            appContext,
            region,
            appId,
            sdkInfo,
            options.c(),
          )

          val eventClient = DefaultEventClient(analyticsContext, options.b())
          // The event client is attached after construction because it needs the context, which
          // already wraps this client.
          analyticsClient.setEventClient(eventClient)

          val sessionStore = FileSessionStore(analyticsContext)
          val sessionClient = DefaultSessionClient(
            analyticsContext,
            eventClient,
            sessionStore,
          )

          managers[appId] = MobileAnalyticsManager(
            appContext,
            appId,
            region,
            credentialsProvider,
            options,
            null,
            analyticsContext,
            eventClient,
            sessionClient,
            analyticsClient,
          )
        }

        // The !! cannot fail, since the entry was either present or inserted above under the same
        // lock.
        return managers[appId]!!
      }
    }
  }
}
