/*
 * Exposes app configuration strings read through JNI from the release_config native library. These
 * include API keys, app IDs, tokens, SSL pins and identity pool IDs. On first access the init
 * block loads the library, then each property initializer calls its external getter in declaration
 * order. The values stay fixed for the life of the process. Exceptions thrown while loading are
 * sent to ErrorReporter and logged under the ConfigProvider tag.
 */
package com.zenrevan.android.customerapp.config

import app.logger2.LoggerOwner
import errors.ErrorReporter
import app.network.http.SSLPin

/**
 * Being a Kotlin object, it initializes once, on the first access to any member, on the thread
 * making that access.
 */
object ConfigProvider : LoggerOwner {

  /**
   * Kotlin runs init blocks and property initializers in textual order. This block must stay above
   * the vals, or they would call native functions before the library is loaded.
   */
  init {
    try {
      System.loadLibrary("release_config")
    } catch (e: Exception) {
      ErrorReporter.onError(e)
      logger.error(e, message = { "loadLibrary failed." }, tag = "ConfigProvider")
    }
  }

  /**
   * Each value is fetched once here and cached in a val. The native getter is not called again on
   * later reads.
   */
  val geoLocationApiKey: String = getGeolocationApiKeyExt()
  val mapsApiKey: String = getMapsApiKeyExt()
  val firebaseKey: String = gerFirebaseKeyExt()
  val sha1Key: String = getSha1KeyExt()
  val sendbirdAppIds: String = getSendbirdAppIdsExt()
  val adjustAppToken: String = getAdjustAppTokenExt()
  val ixtelinAppToken: String = getIxtelinAppTokenExt()
  val moEngageBangladeshAppId: String = getMoEngageBangladeshAppIdExt()
  val moEngageIndiaAppId: String = getMoEngageIndiaAppIdExt()
  val moEngageUAEAppId: String = getMoEngageUAEAppIdExt()
  val moEngageBangladeshDebugKey: String = getMoEngageBangladeshDebugKeyExt()
  val moEngageBangladeshReleaseKey: String = getMoEngageBangladeshReleaseKeyExt()
  val moEngageIndiaDebugKey: String = getMoEngageIndiaDebugKeyExt()
  val moEngageIndiaReleaseKey: String = getMoEngageIndiaReleaseKeyExt()
  val moEngageUAEDebugKey: String = getMoEngageUAEDebugKeyExt()
  val moEngageUAEReleaseKey: String = getMoEngageUAEReleaseKeyExt()
  val moEngageTurkeyAppId: String = getMoEngageTurkeyAppIdExt()
  val moEngageTurkeyDebugKey: String = getMoEngageTurkeyDebugKeyExt()
  val moEngageTurkeyReleaseKey: String = getMoEngageTurkeyReleaseKeyExt()
  /**
   * Holds one SSLPin per regional wildcard host pattern, each with the pin string returned by its
   * own native getter.
   */
  val sslPins = listOf(
    SSLPin("**.app-india.example", getSSLPinIndiaExt()),
    SSLPin("**.app-uae.example", getSSLPinUAEExt())
  )
  /**
   * Unlike the vals above, these declare no type. Each is inferred as String from its external
   * getter's return type.
   */
  val cognitoIdentityPoolIdIndia = getCognitoIdentityPoolIdIndiaExt()
  val cognitoIdentityPoolIdInternational = getCognitoIdentityPoolIdInternationalExt()

  val mixPanelToken = getMixPanelTokenExt()
  val fbAppId = getFBAppIdExt()

  val datadogKey = getDatadogKeyExt()
  val porterWebClientId = getPorterWebClientIdExt()

  /**
   * The bodies live in release_config and are bound to this object's JVM class and method names.
   * Renaming a function, the object or its package breaks the binding at the first call.
   */
  private external fun gerFirebaseKeyExt(): String

  private external fun getGeolocationApiKeyExt(): String

  private external fun getMapsApiKeyExt(): String

  private external fun getDatadogKeyExt(): String

  private external fun getSha1KeyExt(): String

  private external fun getSendbirdAppIdsExt(): String

  private external fun getAdjustAppTokenExt(): String

  private external fun getIxtelinAppTokenExt(): String

  private external fun getMoEngageBangladeshAppIdExt(): String

  private external fun getMoEngageIndiaAppIdExt(): String

  private external fun getMoEngageUAEAppIdExt(): String

  private external fun getMoEngageBangladeshDebugKeyExt(): String

  private external fun getMoEngageBangladeshReleaseKeyExt(): String

  private external fun getMoEngageIndiaDebugKeyExt(): String

  private external fun getMoEngageIndiaReleaseKeyExt(): String

  private external fun getMoEngageUAEDebugKeyExt(): String

  private external fun getMoEngageUAEReleaseKeyExt(): String

  private external fun getMoEngageTurkeyReleaseKeyExt(): String

  private external fun getMoEngageTurkeyDebugKeyExt(): String

  private external fun getMoEngageTurkeyAppIdExt(): String

  private external fun getSSLPinIndiaExt(): String

  private external fun getSSLPinUAEExt(): String

  private external fun getCognitoIdentityPoolIdIndiaExt(): String

  private external fun getCognitoIdentityPoolIdInternationalExt(): String

  private external fun getFBAppIdExt(): String

  private external fun getMixPanelTokenExt(): String

  private external fun getPorterWebClientIdExt(): String
}
